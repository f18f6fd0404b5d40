/*
 * Implements a product search screen that works in two ways: a typed keyword search, and a list of
 * category sections that are built from the server's category list. The category request starts as
 * soon as the view exists. Each category then gets a header and a RecyclerView, tied together by
 * shared array indices. Every server call follows the same pattern: remember the LiveData's
 * current value, ask the view model to send the request, observe the LiveData, skip the remembered
 * value, handle the status code, then detach. searchLastProductItem holds the most recent request
 * so that the retry callback can send it again.
 */
package com.selravex.b2bgeneric.codefiles.ui.fragment.searchproduct

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.selravex.b2bgeneric.R
import com.selravex.b2bgeneric.codefiles.base.BaseFragment
import com.selravex.b2bgeneric.codefiles.model.categorymodel.CategoryModel
import com.selravex.b2bgeneric.codefiles.model.productlistItem.ProduceListItem
import com.selravex.b2bgeneric.codefiles.model.searchProduct.SearchProductModelX
import com.selravex.b2bgeneric.codefiles.model.searchProductItem.SearchProductItem
import com.selravex.b2bgeneric.codefiles.repository.SearchProductRepository
import com.selravex.b2bgeneric.codefiles.ui.activity.DashBoardActivity
import com.selravex.b2bgeneric.codefiles.ui.adapter.SearchAdapter
import com.selravex.b2bgeneric.codefiles.viewmodel.SearchProductViewModel
import com.selravex.b2bgeneric.common.helper.AlertDialogManager
import com.selravex.b2bgeneric.common.helper.NetworkUtil
import com.selravex.b2bgeneric.common.helper.ProgressBar
import com.selravex.b2bgeneric.common.helper.SnackNotify
import com.selravex.b2bgeneric.common.helper.SoftKeyboardStateWatcher
import com.selravex.b2bgeneric.common.helper.UserSession
import com.selravex.b2bgeneric.common.helper.Utils
import com.selravex.b2bgeneric.common.interface_.OnClickInterface
import com.selravex.b2bgeneric.common.requestresponse.ApiAdapter
import com.selravex.b2bgeneric.common.requestresponse.ApiService
import com.selravex.b2bgeneric.common.requestresponse.Const
import com.selravex.b2bgeneric.common.requestresponse.Resource
import com.selravex.b2bgeneric.common.utils.convertJsonToRequestBody
import com.selravex.b2bgeneric.common.utils.handleApiErrors
import com.selravex.b2bgeneric.databinding.FragmentSearchProducttBinding

import java.util.ArrayList

import okhttp3.RequestBody

import org.json.JSONException
import org.json.JSONObject

/**
 * Most array fields are parallel arrays indexed by category position. They stay null until
 * initializeAlphabeticalList sizes them to the loaded category count, so any code that indexes
 * them needs the category load to have succeeded first.
 */
class SearchProducttFragment :
    BaseFragment<SearchProductViewModel, FragmentSearchProducttBinding, SearchProductRepository>() {
    lateinit var inflater: LayoutInflater
    /**
     * One RecyclerView per category section, found in the inflated row layout; at most one is left
     * visible at a time by the header click handler.
     */
    var listViewsSearchResults: Array<RecyclerView?>? = null
    /**
     * Category headers; they are also the scroll targets when a category's products are already
     * loaded.
     */
    var tvAlphabets: Array<TextView?>? = null
    /**
     * Section containers, coloured by the parity of their index.
     */
    var llayParent: Array<LinearLayout?>? = null
    /**
     * Per-category adapters; the one at an item's listPosition is notified after new rows are
     * appended to its list.
     */
    var adapters: Array<SearchAdapter?>? = null
    /**
     * Copied from searchLastProductItem just before a keyword or category request is built, and
     * read by the reply handler to choose which list receives the rows.
     */
    var isSimpleSearch: Boolean = false
    /**
     * One descriptor reused for every keyword search: its keyword is overwritten on each search.
     * This code never sets its isDataAdded, so every keyword search goes back to the server.
     */
    var itemSimpleSearch: SearchProductItem? = null
    /**
     * Per-category request descriptors: searchKeyword holds the category id and listPosition holds
     * the section index.
     */
    var searchProductItems: Array<SearchProductItem?>? = null
    /**
     * Row lists that are shared by reference with searchProductItems, so rows appended through
     * either are the same list the adapter reads.
     */
    var produceListItems: Array<ArrayList<ProduceListItem>?>? = null
    var category: ArrayList<CategoryModel.Category>? = null
    /**
     * The request most recently sent or attempted; both retrySearch and the delayed scroll logic
     * depend on it.
     */
    var searchLastProductItem: SearchProductItem? = null
    /**
     * Passed to SnackNotify.checkConnection when the device is offline. It replays
     * searchLastProductItem on the path that matches its isSimpleSearch flag.
     */
    var retrySearch: OnClickInterface? = null
    /**
     * Copied from DashBoardActivity and passed unchanged to every SearchAdapter that this fragment
     * creates.
     */
    var isShowImage = 0
    /**
     * Retry action for the category load, used by the retry dialogs in categoryApi.
     */
    var getRetryCategory: OnClickInterface? = null
    var userSession: UserSession? = null
    var adapter: SearchAdapter? = null
    /**
     * Category index whose header the delayed scroll targets after a reply to a category-type
     * request.
     */
    var listPos: Int = 0
    /**
     * Tells BaseFragment which view model class to create for viewModel.
     */
    override fun getViewModel(): Class<SearchProductViewModel> {
        return SearchProductViewModel::class.java
    }

    override fun getFragmentBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentSearchProducttBinding {
        val binding = FragmentSearchProducttBinding.inflate(inflater, container, false)
        return binding
    }

    /**
     * Builds the API service and wraps it in the repository that backs the view model.
     */
    override fun getRepository(): SearchProductRepository {
        val remoteDataSource = (ApiAdapter.buildApi(ApiService::class.java))
        return SearchProductRepository(remoteDataSource)
    }

    /**
     * Order matters here. The category request starts before userSession is assigned, which works
     * only because callCategory builds its own UserSession. handleSnakeRetry also creates
     * itemSimpleSearch and the keyword adapter, which simpleSearch needs.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getCategoryApi()
        // The host must be DashBoardActivity; any other activity makes this cast throw.
        isShowImage = (requireActivity() as DashBoardActivity).isShowImage
        userSession = UserSession(requireActivity())
        (requireActivity() as DashBoardActivity).hideShowPriceFromToolbar(false, 1, false)
        handleSnakeRetry()
        handlingKeyBoard()
        manageListners()

        requireView().findViewById<EditText>(R.id.edtSearch)
            .setOnEditorActionListener(fun(textView: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                // Action ids 5 and 6 are EditorInfo.IME_ACTION_NEXT and IME_ACTION_DONE, so either
                // keyboard action starts a keyword search. Returning false leaves the action
                // unconsumed, so the editor's default handling still runs.
                if (actionId == 5 || actionId == 6) {
                    simpleSearch()
                }
                return false
            })
        getRetryCategory = object : OnClickInterface {
            override fun onClick() {
                getCategoryApi()
            }
        }
    }

    /**
     * Wires the button that closes the keyboard and the search label. The label starts the same
     * search as the keyboard action.
     */
    private fun manageListners() {
        requireView().findViewById<ImageView>(R.id.ivDone).setOnClickListener {
            requireView().findViewById<FrameLayout>(R.id.frameKeyboardAbove).visibility =
                View.GONE
            // currentFocus can be null when no view holds focus; hiding the keyboard needs a
            // focused view's window token.
            val view1: View? = requireActivity().currentFocus
            if (view1 != null) {
                val imm1 =
                    requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm1.hideSoftInputFromWindow(view1.windowToken, 0)
            }
        }
        requireView().findViewById<TextView>(R.id.txtSearch).setOnClickListener {
            simpleSearch()
        }
    }

    /**
     * Shows the keyword result list and hides every category list, then either searches or warns.
     * The category lists are hidden only once categories have loaded, because their array exists
     * only then. Whitespace counts as text: "  " is not empty, so it is sent as a keyword.
     */
    fun simpleSearch() {
        Utils.hideSoftKeyboard(requireActivity())
        val searchText = requireView().findViewById<EditText>(R.id.edtSearch).text.toString()
        requireView().findViewById<RecyclerView>(R.id.listSearchItem).visibility = View.VISIBLE
        if (category != null) {
            if (category!!.isNotEmpty()) {
                for (itm in category!!.indices) {
                    // Safe only because listViewsSearchResults and category are sized together in
                    // initializeAlphabeticalList.
                    listViewsSearchResults!![itm]!!.visibility = View.GONE
                }
            }
        }
        if (searchText.isNotEmpty()) {
            // itemSimpleSearch is created in setUpSimpleListAdapter, which onViewCreated reaches
            // through handleSnakeRetry.
            itemSimpleSearch!!.searchKeyword = searchText
            searchProduct(itemSimpleSearch!!)
        } else {
            SnackNotify.showMessage(
                getString(R.string.alert_empty_search_field),
                requireView().findViewById(R.id.rootView)
            )
        }
    }

    /**
     * Builds the retry callback, then sets up the keyword list, so this must run before any
     * keyword search.
     */
    private fun handleSnakeRetry() {
        retrySearch = object : OnClickInterface {
            override fun onClick() {
                // The callback is only handed out after a search method has assigned
                // searchLastProductItem, so the non-null assertion holds on that path.
                if (searchLastProductItem!!.isSimpleSearch) {
                    searchProduct(searchLastProductItem!!)
                } else {
                    searchProductByCategory(searchLastProductItem)
                }
            }
        }
        setUpSimpleListAdapter()
    }

    /**
     * Starts the keyword list with an empty row list, so the list shows nothing until the first
     * successful reply.
     */
    private fun setUpSimpleListAdapter() {
        val listItems = ArrayList<ProduceListItem>()

        itemSimpleSearch = SearchProductItem()
        itemSimpleSearch?.isSimpleSearch = true
        itemSimpleSearch?.produceListItems = listItems
        requireView().findViewById<RecyclerView>(R.id.listSearchItem).layoutManager =
            LinearLayoutManager(requireActivity())
        requireView().findViewById<RecyclerView>(R.id.listSearchItem).itemAnimator =
            DefaultItemAnimator()
        requireView().findViewById<RecyclerView>(R.id.listSearchItem)
            .setNestedScrollingEnabled(true)
        adapter = SearchAdapter(
            requireActivity(),
            itemSimpleSearch!!,
            requireView().findViewById(R.id.rootView),
            isShowImage,
            this
        )
        requireView().findViewById<RecyclerView>(R.id.listSearchItem).adapter = adapter
    }

    /**
     * Records the item as the last request, then either fetches from the server or, when the item
     * already holds data, scrolls to its header. Only category items ever get isDataAdded set, so
     * keyword items always take the fetch branch.
     */
    fun searchProduct(sProductItem: SearchProductItem) {
        searchLastProductItem = sProductItem
        if (!searchLastProductItem!!.isDataAdded) {
            if (Utils.isNetworkAvailable(requireActivity())) {
                ProgressBar.startProgressBar(requireContext())
                SearchProductApi(searchLastProductItem!!)

            } else {
                // Stops any spinner already running before offering a retry through the snackbar.
                ProgressBar.stop()
                SnackNotify.checkConnection(
                    retrySearch!!,
                    requireView().findViewById(R.id.rootView)
                )
            }

        } else {
            // requestChildFocus on the header's parent asks the view hierarchy to bring that
            // header into view instead of refetching.
            tvAlphabets!![searchLastProductItem!!.listPosition]!!.parent.requestChildFocus(
                tvAlphabets!![searchLastProductItem!!.listPosition],
                tvAlphabets!![searchLastProductItem!!.listPosition]
            )
        }
    }

    /**
     * previous is read before the request is sent. LiveData delivers its current value to a new
     * observer at once, and the identity check (===) drops that stale reply. The observer is
     * removed once a reply with a non-null status, or a failure, is handled. A success whose
     * status is null leaves the observer attached.
     */
    private fun SearchProductApi(searchLastProductItem: SearchProductItem) {
        val previous = viewModel.searchProductResponse.value
        SearchProductApiCall()
        viewModel.searchProductResponse.observe(viewLifecycleOwner) { response ->
            if (response === previous) return@observe
            when (response) {
                is Resource.Success -> {
                    response.values.let { searchProductModel ->
                        if (searchProductModel.status != null) {
                            ProgressBar.stop()
                            // 1: success, 0: failure message, 2: inactive user
                            when (response.values.status) {
                                1 -> {
                                    // isSimpleSearch was set from the request in
                                    // SearchProductApiCall, not from the reply.
                                    if (!isSimpleSearch) {
                                        // Marks the category as loaded, so a later tap on its
                                        // header scrolls instead of sending another request.
                                        searchLastProductItem.isDataAdded = true

                                        listPos = searchLastProductItem.listPosition
                                        // Appends to the list shared with the category's adapter.
                                        // For example, 4 existing rows plus a reply with 3 rows
                                        // give 7 rows.
                                        searchLastProductItem.produceListItems!!.addAll(produceListItems(response.values))

                                    } else {

                                        // Keyword results replace the list with a fresh copy, so
                                        // rows from an earlier keyword do not pile up.
                                        itemSimpleSearch!!.produceListItems = ArrayList<ProduceListItem>(produceListItems(response.values))
                                    }
                                    if (isSimpleSearch) {
                                        // A new adapter is built over itemSimpleSearch after its
                                        // list has been swapped, and the old adapter is dropped.
                                        adapter = SearchAdapter(
                                            requireContext(),
                                            itemSimpleSearch!!,
                                            requireView().findViewById(R.id.rootView),
                                            isShowImage,
                                            this
                                        )
                                        requireView().findViewById<RecyclerView>(R.id.listSearchItem).adapter =
                                            adapter
                                    } else {
                                        adapters?.get(listPos)!!.notifyDataSetChanged()

                                    }
                                    // Runs 500 ms later on the current thread's looper, giving the
                                    // lists time to lay out their new rows before the scroll
                                    // request. listPos is read when the delay ends, not when it
                                    // starts.
                                    Handler().postDelayed(
                                        {
                                            ProgressBar.stop()
                                            if (!isSimpleSearch) {
                                                tvAlphabets?.get(listPos)!!.parent.requestChildFocus(
                                                    tvAlphabets?.get(listPos),
                                                    tvAlphabets?.get(listPos)
                                                )
                                            } else {
                                                requireView().findViewById<RecyclerView>(R.id.listSearchItem).parent.requestChildFocus(
                                                    requireView().findViewById<RecyclerView>(R.id.listSearchItem),
                                                    requireView().findViewById<RecyclerView>(R.id.listSearchItem)
                                                )
                                            }
                                        },
                                        500
                                    )
                                }
                                0 -> {
                                    ProgressBar.stop()
                                    SnackNotify.showMessage(
                                        response.values.message,
                                        requireView().findViewById(R.id.rootView)
                                    )
                                }

                                2 -> {
                                    ProgressBar.stop()
                                    AlertDialogManager.showAlertMessageToInActiveUser(
                                        requireActivity() as Activity,
                                        response.values.message
                                    )
                                }
                                else -> {
                                    ProgressBar.stop()
                                    SnackNotify.showMessage(
                                        getString(R.string.alert_server_error),
                                        requireView().findViewById(R.id.rootView)
                                    )
                                }
                            }
                            // Removes every observer this lifecycle owner has on this LiveData,
                            // including any left attached by earlier calls.
                            viewModel.searchProductResponse.removeObservers(viewLifecycleOwner)
                        }
                    }
                }
                is Resource.Failure -> handleApiErrors(this, response, {
                    viewModel.searchProductResponse.removeObservers(viewLifecycleOwner)
                    ProgressBar.stop()
                })
            }
        }
    }

    /** The reply's rows as the items that SearchAdapter and the item dialog read. */
    private fun produceListItems(reply: SearchProductModelX) = reply.data!!.inventoriesList!!.map {
        // Copies four fields per row, keeping the reply's order; a reply with 3 rows yields 3
        // items. A reply without data or inventoriesList throws at the non-null assertions.
        ProduceListItem().apply { prodCode = it.item_code; prodName = it.item_name; image = it.image; image_description = it.image_description }
    }

    /**
     * Builds the keyword request from searchLastProductItem, so it must be called after
     * searchProduct has assigned that field. It also sets isSimpleSearch for the reply handler. If
     * put throws a JSONException, the body is still sent with whatever keys were added before the
     * failure.
     */
    private fun SearchProductApiCall() {
        isSimpleSearch = searchLastProductItem!!.isSimpleSearch
        val jsonObject = JSONObject()
        try {
            jsonObject.put(Const.KEY_USER_ID, userSession!!.userId)
            // org.json's put removes the key when the value is null, so a null keyword sends no
            // search key at all.
            jsonObject.put(Const.KEY_SEARCH, searchLastProductItem?.searchKeyword)
            jsonObject.put(Const.KEY_CLIENT_CODE, userSession!!.appCode)
            // A retail flag of 1 selects VALUE_TYPE_APP as the app type. KEY_TYPE is always set to
            // VALUE_TYPE.
            if (userSession!!.isRetailCustomer() == 1) {
                jsonObject.put(Const.APP_TYPE, Const.VALUE_TYPE_APP)
            } else {
                jsonObject.put(Const.APP_TYPE, Const.VALUE_TYPE)
            }

            jsonObject.put(Const.KEY_TYPE, Const.VALUE_TYPE)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        viewModel.searchProduct(jsonObject.convertJsonToRequestBody())
    }

    /**
     * Shows the strip above the keyboard while the soft keyboard is open and hides it when the
     * keyboard closes.
     */
    fun handlingKeyBoard() {
        val activityRootView: View = requireView().findViewById(R.id.rootView)
        SoftKeyboardStateWatcher(activityRootView).addSoftKeyboardStateListener(object :
            SoftKeyboardStateWatcher.SoftKeyboardStateListener {
            override fun onSoftKeyboardOpened(keyboardHeightInPx: Int) {
                requireView().findViewById<FrameLayout>(R.id.frameKeyboardAbove).visibility =
                    View.VISIBLE
            }

            override fun onSoftKeyboardClosed() {
                requireView().findViewById<FrameLayout>(R.id.frameKeyboardAbove).visibility =
                    View.GONE
            }
        })
    }

    /**
     * When offline it shows a fixed message with no retry action, so the category sections stay
     * absent until the view is created again.
     */
    private fun getCategoryApi() {
        if (NetworkUtil.isNetworkConnected(context)) {
            ProgressBar.startProgressBar(context)
            categoryApi()
        } else {
            SnackNotify.showMessage(
                "No internet connection!",
                requireView().findViewById(R.id.rootView)
            )
        }
    }

    /**
     * Uses the same stale-skip pattern as SearchProductApi. Status 1 stores the categories and
     * builds the sections; any other status offers a retry. A null-pointer failure while reading
     * the reply or building the sections shows the same retry dialog.
     */
    private fun categoryApi() {
        val previous = viewModel.categoryResponse.value
        callCategory()
        viewModel.categoryResponse.observe(viewLifecycleOwner) { response ->
            if (response === previous) return@observe
            when (response) {
                is Resource.Success -> {
                    response.values.let { categoryModel ->
                        if (categoryModel.status != null) {
                            ProgressBar.stop()
                            try {
                                when (response.values.status) {
                                    1 -> {
                                        category =
                                            response.values.categories as ArrayList<CategoryModel.Category>
                                        // Adds sections without clearing the container; it is
                                        // reached only on status 1, and a retry is offered only on
                                        // other outcomes.
                                        initializeAlphabeticalList()
                                    }
                                    else -> {
                                        ProgressBar.stop()
                                        AlertDialogManager.showAlertMessageToRetry(
                                            activity,
                                            getString(R.string.alert_retry),
                                            getRetryCategory!!
                                        )

                                    }
                                }
                            } catch (nullPointerException: NullPointerException) {
                                nullPointerException.printStackTrace()
                                AlertDialogManager.showAlertMessageToRetry(
                                    activity,
                                    getString(R.string.alert_retry),
                                    getRetryCategory!!
                                )
                            }
                            viewModel.categoryResponse.removeObservers(viewLifecycleOwner)
                        }
                    }
                }
                is Resource.Failure -> handleApiErrors(this, response, {
                    viewModel.categoryResponse.removeObservers(viewLifecycleOwner)
                    ProgressBar.stop()
                })
            }
        }
    }

    /**
     * Builds a local UserSession instead of using the field, because onViewCreated calls this
     * before the field is assigned.
     */
    private fun callCategory() {
        val userSession = UserSession(requireContext())
        var requestBody: RequestBody? = null
        var jsonObject: org.json.JSONObject? = null
        try {
            jsonObject = JSONObject()
            jsonObject.put(Const.KEY_USER_ID, userSession.userId)
            jsonObject.put(Const.KEY_CLIENT_CODE, userSession.appCode)
            if (userSession.isRetailCustomer() == 1) {
                jsonObject.put(Const.APP_TYPE, Const.VALUE_TYPE_APP)
            } else {
                jsonObject.put(Const.APP_TYPE, Const.VALUE_TYPE)
            }
            jsonObject.put(Const.KEY_TYPE, Const.VALUE_TYPE)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        if (jsonObject != null) {
            requestBody = jsonObject.convertJsonToRequestBody()
        }
        // jsonObject is assigned as the first step of the try block, so requestBody is non-null
        // here.
        viewModel.categoryResponse(requestBody!!)
    }

    /**
     * Sizes every parallel array to the category count, then inflates one row layout per category
     * and adds it to llaySearchList in order. For example, with 3 categories the sections get
     * indices 0, 1 and 2, and their backgrounds are list_child, list_parent and list_child.
     */
    fun initializeAlphabeticalList() {
        listViewsSearchResults = arrayOfNulls(category!!.size)
        tvAlphabets = arrayOfNulls(category!!.size)
        llayParent = arrayOfNulls(category!!.size)
        adapters = arrayOfNulls(category!!.size)
        searchProductItems = arrayOfNulls(category!!.size)
        produceListItems = arrayOfNulls(category!!.size)
        for (cat in category!!.indices) {

            tvAlphabets!![cat] = TextView(requireActivity())
            listViewsSearchResults!![cat] = RecyclerView(requireActivity())
            llayParent!![cat] = LinearLayout(requireActivity())
            searchProductItems!![cat] = SearchProductItem()
            produceListItems!![cat] = ArrayList()

            val layout =
                LayoutInflater.from(requireActivity())
                    .inflate(R.layout.list_item_alphabatical_search, null)

            tvAlphabets!![cat] = layout.findViewById<View>(R.id.lblListHeader) as TextView
            listViewsSearchResults!![cat] =
                layout.findViewById<View>(R.id.listResultAlphabaticallySearch) as RecyclerView

            listViewsSearchResults!![cat]!!.layoutManager = LinearLayoutManager(requireActivity())
            listViewsSearchResults!![cat]!!.itemAnimator = DefaultItemAnimator()
            listViewsSearchResults!![cat]!!.isNestedScrollingEnabled = false
            llayParent!![cat] = layout.findViewById<View>(R.id.llayParent) as LinearLayout

            tvAlphabets!![cat]?.text = category!![cat].name
            // The category id travels in searchKeyword; searchByCateGory sends it as the
            // category-id field.
            searchProductItems!![cat]!!.searchKeyword = category!![cat].id
            searchProductItems!![cat]!!.isSimpleSearch = false
            // Sharing this list means the adapter sees rows appended later by the reply handlers.
            searchProductItems!![cat]!!.produceListItems = produceListItems!![cat]
            // listPosition maps a descriptor back to its header, list and adapter slots.
            searchProductItems!![cat]!!.listPosition = cat

            adapters!![cat] = SearchAdapter(
                requireActivity(),
                searchProductItems!![cat]!!,
                requireView().findViewById(R.id.rootView),
                isShowImage,
                this
            )
            listViewsSearchResults!![cat]!!.adapter = adapters!![cat]!!

            if (cat % 2 == 0) {
                llayParent!![cat]!!.setBackgroundColor(
                    ContextCompat.getColor(
                        requireActivity(),
                        R.color.list_child
                    )
                )
            } else {
                llayParent!![cat]!!.setBackgroundColor(
                    ContextCompat.getColor(
                        requireActivity(),
                        R.color.list_parent
                    )
                )
            }
            // A tap hides the keyword list and then toggles this section. Closing a section sends
            // no request. Opening one hides the others and loads its products, or scrolls to it
            // when they are already loaded.
            tvAlphabets!![cat]!!.setOnClickListener(
                fun(view: View) {

                    requireView().findViewById<RecyclerView>(R.id.listSearchItem).visibility =
                        View.GONE

                    if (listViewsSearchResults!![cat]!!.visibility == View.VISIBLE) {
                        listViewsSearchResults!![cat]!!.visibility = View.GONE
                    } else {
                        listViewsSearchResults!![cat]!!.visibility = View.VISIBLE
                        for (itm in category!!.indices) {
                            if (itm != cat) {
                                listViewsSearchResults!![itm]!!.visibility = View.GONE
                            }
                        }
                        searchProductByCategory(searchProductItems!![cat])
                    }
                }
            )
            requireView().findViewById<LinearLayout>(R.id.llaySearchList)
                .addView(layout)
        }
    }

    /**
     * Mirrors searchProduct for category items; the parameter is nullable, and a null item throws
     * at the first non-null assertion.
     */
    private fun searchProductByCategory(searchProductItem: SearchProductItem?) {
        searchLastProductItem = searchProductItem

        if (!searchLastProductItem!!.isDataAdded) {

            if (Utils.isNetworkAvailable(requireActivity())) {
                ProgressBar.startProgressBar(activity)

                callSearchByCategory(searchLastProductItem!!)
            } else {
                ProgressBar.stop()
                SnackNotify.checkConnection(retrySearch!!, requireView().findViewById(R.id.rootView))
            }
        } else {
            tvAlphabets!![searchLastProductItem!!.listPosition]!!.parent.requestChildFocus(
                tvAlphabets!![searchLastProductItem!!.listPosition],
                tvAlphabets!![searchLastProductItem!!.listPosition]
            )

        }
    }

    /**
     * The reply handler uses the captured searchProductItem rather than the shared field, so the
     * rows go to the category that was requested, even if another request has been made since.
     */
    private fun callSearchByCategory(searchProductItem: SearchProductItem) {
        val previous = viewModel.searchProductByCategoryResponse.value
        searchByCateGory(searchProductItem)
        viewModel.searchProductByCategoryResponse.observe(viewLifecycleOwner) { response ->
            if (response === previous) return@observe
            when (response) {
                is Resource.Success -> {
                    response.values.let { categoryModel ->
                        if (categoryModel.status != null) {
                            ProgressBar.stop()
                            val simpleSearch = searchProductItem.isSimpleSearch
                            // Rows are appended only when the status is 1 and the item is a
                            // category item. Other statuses go to the same 0, 2 and other cases as
                            // the keyword search.
                            if (response.values.status == 1) {
                                if (!simpleSearch) {
                                    searchProductItem.isDataAdded = true
                                    searchProductItem.produceListItems!!.addAll(produceListItems(response.values))
                                    // Notifies only the adapter at this item's section index.
                                    adapters!![searchProductItem.listPosition]!!.notifyDataSetChanged()
                                } else {
                                    ArrayList<ProduceListItem>()
                                }
                            } else {
                                when (response.values.status) {
                                    0 -> {
                                        ProgressBar.stop()
                                        SnackNotify.showMessage(
                                            response.values.message,
                                            requireView().findViewById(R.id.rootView)
                                        )
                                    }

                                    2 -> {
                                        ProgressBar.stop()
                                        AlertDialogManager.showAlertMessageToInActiveUser(
                                           requireActivity() as Activity,
                                            response.values.message
                                        )
                                    }
                                    else -> {
                                        ProgressBar.stop()
                                        SnackNotify.showMessage(
                                            getString(R.string.alert_server_error),
                                            requireView().findViewById(R.id.rootView)
                                        )
                                    }
                                }
                            }
                            // Detaches all of this owner's observers on this LiveData once a reply
                            // with a status has been handled.
                            viewModel.searchProductByCategoryResponse.removeObservers(viewLifecycleOwner)
                        }
                    }
                }
                is Resource.Failure -> handleApiErrors(this, response, {
                    viewModel.searchProductByCategoryResponse.removeObservers(viewLifecycleOwner)
                    ProgressBar.stop()
                })
            }
        }
    }

    /**
     * Sends the category id stored in searchKeyword. A null userId throws at the non-null
     * assertion, and the JSONException catch does not handle that.
     */
    private fun searchByCateGory(searchProductItem: SearchProductItem) {
        val jsonObject = JSONObject()
        try {
            jsonObject.put(Const.KEY_USER_ID, userSession!!.userId!!)
            jsonObject.put(Const.KEY_CATEGORY_ID, searchProductItem.searchKeyword)
            jsonObject.put(Const.KEY_CLIENT_CODE, userSession!!.appCode)
            if (userSession!!.isRetailCustomer() == 1) {
                jsonObject.put(Const.APP_TYPE, Const.VALUE_TYPE_APP)
            } else {
                jsonObject.put(Const.APP_TYPE, Const.VALUE_TYPE)
            }
            jsonObject.put(Const.KEY_TYPE, Const.VALUE_TYPE)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        viewModel.searchProductByCategory(jsonObject.convertJsonToRequestBody())
    }

    /**
     * Public entry point that sends one item code to the server and reports the result. This
     * method does not start the spinner, but it stops it on any reply that has a status. Statuses
     * 1 and 0 both show the server's message in a snackbar.
     */
    fun addListItemApiCall(itemCode: String?, position: String) {
        val previous = viewModel.addItemResponseResponse.value
        addItemApi(itemCode, position)
        viewModel.addItemResponseResponse.observe(viewLifecycleOwner) { response ->
            if (response === previous) return@observe
            when (response) {
                is Resource.Success -> {
                    response.values.let { addItemModel ->
                        if (addItemModel.status != null) {
                            ProgressBar.stop()
                            when (response.values.status) {

                                1 -> {
                                    SnackNotify.showMessage(
                                        response.values.message,
                                        requireView().findViewById(R.id.rootView)
                                    )
                                }
                                0 -> {
                                    SnackNotify.showMessage(
                                        response.values.message,
                                        requireView().findViewById(R.id.rootView)
                                    )
                                }

                                // Status 2 shows the inactive-user alert with the server's
                                // message, as in the search handlers.
                                2 -> {
                                    AlertDialogManager.showAlertMessageToInActiveUser(
                                        requireContext() as Activity,
                                        response.values.message
                                    )
                                }
                                else -> {
                                    SnackNotify.showMessage(
                                        requireContext().getString(R.string.alert_server_error),
                                        requireView().findViewById(R.id.rootView)
                                    )
                                }
                            }
                            viewModel.addItemResponseResponse.removeObservers(viewLifecycleOwner)
                        }
                    }
                }
                is Resource.Failure -> handleApiErrors(this, response, {
                    viewModel.addItemResponseResponse.removeObservers(viewLifecycleOwner)
                    ProgressBar.stop()
                })

            }
        }
    }

    /**
     * Builds the same user, client and app-type fields as the other requests, plus the item code.
     * A null itemCode is dropped from the body by org.json's put.
     */
    private fun addItemApi(itemCode: String?, position: String) {
        val jsonObject = JSONObject()
        try {
            jsonObject.put(Const.KEY_USER_ID, userSession!!.userId)
            jsonObject.put(Const.KEY_ITEM_CODE, itemCode)
            jsonObject.put(Const.KEY_CLIENT_CODE, userSession!!.appCode)
            if (userSession!!.isRetailCustomer() == 1) {
                jsonObject.put(Const.APP_TYPE, Const.VALUE_TYPE_APP)
            } else {
                jsonObject.put(Const.APP_TYPE, Const.VALUE_TYPE)
            }
            jsonObject.put(Const.KEY_TYPE, Const.VALUE_TYPE)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        viewModel.addItem(jsonObject.convertJsonToRequestBody())
    }

}
