package app.lorletor.alsavik.fm

import adapter.UserAdapter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.lorletor.alsavik.entity.base.DataResponse
import app.lorletor.alsavik.mvvm.vm.FollowVM
import com.alsavik.app.mvp.bean.MyLikeBean
import databinding.FmFollowListBinding
import fragment.BaseFm

/**
 * A page of users from FollowUI's shared FollowVM. The first page loads at offset 0; scrolling to
 * the end asks for the next page at the count already shown while the server says there is more.
 */
abstract class FollowListFm : BaseFm() {
    /**
     * Both pages share the hosting activity's FollowVM and read separate LiveData.
     */
    protected val viewModel: FollowVM by activityViewModels()
    private lateinit var binding: FmFollowListBinding
    private val adapter = UserAdapter()
    private var hasMore = false
    /**
     * Blocks a repeat request while scroll events keep arriving at the list end.
     */
    private var loading = false

    abstract fun liveData(): LiveData<DataResponse<MyLikeBean.DataBean>>

    abstract fun load(offset: Int)

    override fun createView(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = FmFollowListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun initView() {
        binding.rvList.layoutManager = LinearLayoutManager(requireContext())
        binding.rvList.adapter = adapter
        binding.rvList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Loads only once the list cannot scroll further down. After 20 rows, the next
                // request asks for offset 20.
                if (hasMore && !loading && !recyclerView.canScrollVertically(1)) {
                    loadPage(adapter.data?.size ?: 0)
                }
            }
        })
        // Any answer, failed ones included, clears loading so a later scroll can retry. A failure
        // leaves hasMore and the rows unchanged.
        liveData().observe(viewLifecycleOwner) { response ->
            loading = false
            if (!response.isSuccess) return@observe
            // A missing data or flag stops further paging.
            hasMore = response.data?.hasMore == true
            // The first page replaces the list, later pages are appended.
            adapter.setData(response.data?.list?.toMutableList(), adapter.data.isNullOrEmpty())
        }
        loadPage(0)
    }

    private fun loadPage(offset: Int) {
        loading = true
        load(offset)
    }
}
