/*
 * Shows a list of order detail rows. When the view is created, setOrderAdapter builds an adapter
 * from myorderList() and attaches it to rvMyOrder. The overrides pass BaseFragment the binding,
 * repository and view model types it needs.
 */
package com.selravex.b2bgeneric.v3.ui.actiivity.dashboard.fragment

import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.selravex.b2bgeneric.codefiles.base.BaseFragment
import com.selravex.b2bgeneric.common.requestresponse.ApiAdapter
import com.selravex.b2bgeneric.common.requestresponse.ApiService
import com.selravex.b2bgeneric.databinding.FragmentMyOrderDetailBinding
import com.selravex.b2bgeneric.v3.repository.MyOrderDetailRepository
import com.selravex.b2bgeneric.v3.ui.actiivity.dashboard.fragment.adapter.MyOrderDetailAdapter
import com.selravex.b2bgeneric.v3.viewmodel.MyOrderDetailViewModel
import unnamed.myorderList

class MyOrderDetailFragment : BaseFragment<MyOrderDetailViewModel, FragmentMyOrderDetailBinding, MyOrderDetailRepository>() {

    var handler: Handler? = null
    override fun getFragmentBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentMyOrderDetailBinding = FragmentMyOrderDetailBinding.inflate(inflater, container, false)
    override fun getRepository() = MyOrderDetailRepository(ApiAdapter.buildApi(ApiService::class.java))
    override fun getViewModel() = MyOrderDetailViewModel::class.java

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setOrderAdapter()
    }


    private fun setOrderAdapter() {
        // The list is fetched and a new adapter is built each time the view is created, so a
        // recreated view starts from fresh data.
        val myOrderDetailAdapter = MyOrderDetailAdapter(myorderList())
        binding.rvMyOrder.adapter = myOrderDetailAdapter
    }
}
