/*
 * Shows a search screen that hides the dashboard toolbar, focuses the search field with the
 * keyboard open and, on the keyboard's done action, navigates to the product list with the typed
 * keyword. A cross icon clears the field and shows only while it holds text, while the back arrow
 * and system back both pop the navigation stack. The toolbar is made visible again when the view
 * and the fragment are destroyed. Three overrides give the base fragment its view model class,
 * inflated binding and a repository over the API service.
 */
package com.selravex.b2bgeneric.v3.ui.actiivity.dashboard.fragment

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.navigation.fragment.findNavController
import com.google.android.material.snackbar.Snackbar
import com.selravex.b2bgeneric.R
import com.selravex.b2bgeneric.codefiles.base.BaseFragment
import com.selravex.b2bgeneric.common.helper.UserSession
import com.selravex.b2bgeneric.common.helper.Utils
import com.selravex.b2bgeneric.common.requestresponse.ApiAdapter
import com.selravex.b2bgeneric.common.requestresponse.ApiService
import com.selravex.b2bgeneric.databinding.FragmentSearchPageBinding
import com.selravex.b2bgeneric.v3.repository.LinkRepository
import com.selravex.b2bgeneric.v3.ui.actiivity.dashboard.NewDashboardActivity
import com.selravex.b2bgeneric.v3.viewmodel.LinkViewModel

class SearchPageFragment : BaseFragment<LinkViewModel, FragmentSearchPageBinding, LinkRepository>() {

    /**
     * Set in onViewCreated; the non-null assertion below relies on that order.
     */
    var userSession: UserSession? = null


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        userSession = UserSession(requireActivity())
        binding.textViewAppName.text=userSession!!.appName

        // The cast throws if the host is not NewDashboardActivity; the exception is only printed,
        // so the screen still opens with the toolbar shown.
        try {
            (requireActivity() as NewDashboardActivity).binding.appBar.toolbar.root.visibility= View.GONE
        } catch (e: Exception) {
            e.printStackTrace()
        }




        // Focus plus showSoftInput lets the user type at once; SHOW_IMPLICIT is a hint the system
        // may ignore.
        binding.editTextSearch.requestFocus()
        binding.editTextSearch.isCursorVisible=true
        val imm = requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
        imm?.showSoftInput(binding.editTextSearch, InputMethodManager.SHOW_IMPLICIT)

        // Setting empty text fires afterTextChanged with length 0, which hides this icon again.
        binding.ImageViewCross.setOnClickListener {
            binding.editTextSearch.setText("")
        }

        binding.imageViewBack.setOnClickListener {
            findNavController().popBackStack()
        }

        binding.editTextSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Until the first edit no editor action listener is set here; after that, each change
            // replaces it with one that reads the current editable.
            override fun afterTextChanged(editable: Editable) {
                if (editable.length > 0) {
                    binding.ImageViewCross.visibility=View.VISIBLE
                } else {
                    binding.ImageViewCross.visibility=View.GONE
                }

                // Submitting from the keyboard opens the product list for the typed keyword
                binding.editTextSearch.setOnEditorActionListener { v, actionId, event ->
                    if (actionId == EditorInfo.IME_ACTION_DONE) {
                        // At least two characters are needed: "a" does nothing, "ab" searches.
                        if (editable.length > 1) {

                            if (Utils.isNetworkAvailable(requireActivity())) {
                                Utils.hideSoftKeyboard(requireActivity())
                                val bundle = Bundle()

                                bundle.putString("SearchKeyword", editable.toString())
                                // The flag is passed as the string "true", not a boolean.
                                bundle.putString("isFromHome", "true")
                                Utils.hideSoftKeyboard(requireActivity())
                                findNavController().navigate(R.id.searchProductListFragment, bundle)
                                // Clearing after navigate fires afterTextChanged again, hiding the
                                // cross.
                                binding.editTextSearch.setText("")

                            } else {
                                // The indefinite snackbar stays until dismissed, and its action
                                // has an empty label and an empty handler.
                                val snackbar = Snackbar
                                    .make(binding.root, "No internet connection!", Snackbar.LENGTH_INDEFINITE)
                                    .setAction("") { view ->

                                    }
                                val sbView = snackbar.view
                                // Recolours the snackbar message through its text view id.
                                val textView = sbView.findViewById(R.id.snackbar_text) as TextView
                                textView.setTextColor(Color.YELLOW)
                                snackbar.show()
                            }

                        }
                    }
                    // Returning true consumes every editor action, done or not, so the keyboard's
                    // default handling never runs.
                    true
                }
            }
        })

        // Bound to the view lifecycle, so the callback is removed with the view; it pops the stack
        // like the back arrow.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    findNavController().popBackStack()
                }
            })
    }

    override fun getViewModel(): Class<LinkViewModel> {
        return LinkViewModel::class.java
    }

    override fun getFragmentBinding(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentSearchPageBinding.inflate(inflater, container, false)

    /**
     * Builds a new repository over a fresh API service each time it is called.
     */
    override fun getRepository() = LinkRepository(ApiAdapter.buildApi(ApiService::class.java))

    override fun onDestroyView() {
        super.onDestroyView()
        // requireActivity throws once detached, and a failed cast also throws; both are caught and
        // printed.
        try {
            (requireActivity() as NewDashboardActivity).binding.appBar.toolbar.root.visibility=View.VISIBLE
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        // Repeats the toolbar restore in case the view step failed; the same exceptions are caught
        // here.
        try {
            (requireActivity() as NewDashboardActivity).binding.appBar.toolbar.root.visibility=View.VISIBLE
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }
}
