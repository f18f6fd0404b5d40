package com.selravex.b2bgeneric.codefiles.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding

abstract class BaseFragment<VM : BaseViewModel, B : ViewBinding, R : BaseRepository> : Fragment() {

    lateinit var binding: B
    lateinit var viewModel: VM

    /**
     * Inflates the binding and builds the view model before onViewCreated runs, so subclasses can
     * use both there. The view model is scoped to this fragment and built by ViewModelFactory
     * around the repository from getRepository().
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = getFragmentBinding(inflater, container)
        val factory = ViewModelFactory(getRepository())
        viewModel = ViewModelProvider(this, factory).get(getViewModel())
        return binding.root
    }

    /**
     * Subclasses override either getViewModel or getViewModel_2; each one falls back on the other,
     * so a subclass must override one of the two.
     */
    open fun getViewModel(): Class<VM> = getViewModel_2()

    open fun getViewModel_2(): Class<VM> = getViewModel()

    abstract fun getFragmentBinding(inflater: LayoutInflater, container: ViewGroup?): B

    abstract fun getRepository(): R
}
