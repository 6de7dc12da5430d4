/*
 * A fixed-width popup that lets the user pick clusters for the given room members and confirm or
 * cancel. On creation it asks the activity-scoped ClassInShareViewModel for items matching the
 * members' uids and loads them into the adapter. The adapter's own selection callback keeps
 * selectedItems and the confirm button in step. On confirm, the stored list is handed to the
 * listener supplied from outside, which is a separate object from the adapter's listener, and the
 * popup closes.
 */
package cn.galsalor.liveroom.windows

import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatButton
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.galsalor.common.util.ScreenUtil
import cn.galsalor.liveroom.R
import cn.galsalor.liveroom.adapter.SelectClusterAdapter
import cn.galsalor.liveroom.entity.ClusterSelectItem
import cn.galsalor.liveroom.viewmodel.ClassInShareViewModel
import cn.galsalor.liveroom.widget.RelativePopupWindow
import cn.galsalor.protocol.liveroom.RoomMemberInfo

class ClassRoomSelectClusterWindow(context: FragmentActivity, memberInfos: List<RoomMemberInfo>, height: Int) :
        RelativePopupWindow() {

    private val adapter: SelectClusterAdapter

    private val recyclerView: RecyclerView

    private var viewModel: ClassInShareViewModel

    init {
        val view: View =
                LayoutInflater.from(context).inflate(R.layout.window_class_room_select_cluster, null)
        contentView = view
        width = ScreenUtil.dip2Px(300)
        this.height = height
        isFocusable = true
        isOutsideTouchable = true

        setupContentView(contentView)

        val confirmTv = view.findViewById<AppCompatButton>(R.id.confirm_btn)
        recyclerView = view.findViewById(R.id.cluster_rv)
        recyclerView.layoutManager = LinearLayoutManager(context)
        adapter = SelectClusterAdapter(ArrayList())
        // Each non-null report replaces the whole selection; a null report leaves the previous
        // selection and the button state unchanged.
        adapter.setSelectClusterListener(object : SelectClusterAdapter.SelectClusterListener {
            override fun onSelected(data: List<ClusterSelectItem>?) {
                if (data != null) {
                    selectedItems = data
                    if (selectedItems.isNotEmpty()) {
                        // With three items selected, the button gets the confirm_count string
                        // formatted with "3" and is enabled; an empty selection disables it and
                        // restores the plain confirm label.
                        confirmTv.text =
                                context.getString(R.string.confirm_count, selectedItems.size.toString())
                        confirmTv.isEnabled = true
                    } else {
                        confirmTv.isEnabled = false
                        confirmTv.text = context.getString(R.string.confirm)
                    }
                }
            }
        })
        confirmTv.setOnClickListener { v ->
            onConfirmClick(v)
        }
        view.findViewById<View>(R.id.cancel_btn).setOnClickListener { v ->
            onCancelClick(v)
        }
        recyclerView.adapter = adapter

        // Scoped to the hosting activity, so this popup shares the view model instance with other
        // users of that activity.
        viewModel = ViewModelProvider(context).get(ClassInShareViewModel::class.java)

        // Member uids are packed into a LongArray; whatever list the callback receives replaces
        // the adapter's data.
        viewModel.loadClusterItems(
                memberInfos.map { it.uid }.toLongArray()
        ){
            adapter.setNewData(it.toMutableList())
        }
    }

    private var selectClusterListener: SelectClusterAdapter.SelectClusterListener? = null

    fun setSelectClusterListener(onSelectClusterListener: SelectClusterAdapter.SelectClusterListener) {
        this.selectClusterListener = onSelectClusterListener
    }

    private fun onConfirmClick(v: View) {
        // The external listener receives the last list the adapter reported, or an empty list if
        // nothing has been reported yet.
        selectClusterListener?.onSelected(selectedItems)
        dismiss()
    }

    private fun onCancelClick(v: View) {
        dismiss()
    }

    /**
     * This initialiser runs after the init block, so it starts empty once construction completes.
     */
    private var selectedItems: List<ClusterSelectItem> = listOf()
}
