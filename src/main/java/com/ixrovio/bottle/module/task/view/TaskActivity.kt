/*
 * The task-center screen. initData requests the task list, the sign-in record and today's sign
 * status from TaskViewModel, and the observers render the list, the completion count and a
 * seven-day sign row. Tapping sign or a task's status button calls back into the view model. The
 * prize LiveData it then emits opens a TaskPrizeDialog and triggers a refetch.
 */
package com.ixrovio.bottle.module.task.view

import android.content.Intent
import android.widget.ImageView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.ixrovio.bottle.R
import com.ixrovio.bottle.base.view.BaseLifeCycleActivity
import com.ixrovio.bottle.common.util.MyStringUtil
import com.ixrovio.bottle.common.util.ToastUtil
import com.ixrovio.bottle.databinding.ActivityTaskBinding
import com.ixrovio.bottle.module.main.view.MainActivity
import com.ixrovio.bottle.module.task.adapter.TaskListAdapter
import com.ixrovio.bottle.module.task.dialog.TaskPrizeDialog
import com.ixrovio.bottle.module.task.viewmodel.TaskViewModel
import com.ixrovio.bottle.module.wish.view.WishActivity
import com.ixrovio.bottle.network.bean.TaskItemBean

class TaskActivity : BaseLifeCycleActivity<TaskViewModel, ActivityTaskBinding>() {

    /**
     * Used by the mTaskList observer, so initAdapter must have run before the first list emission
     * arrives.
     */
    private lateinit var mTaskListAdapter: TaskListAdapter
    override fun getLayoutId(): Int = R.layout.activity_task

    override fun initView() {
        super.initView()
        mDataBinding.titlebarTaskCenter.setTitle("任务中心")
        mDataBinding.titlebarTaskCenter.setLeftClick {
            finish()
        }
    }

    override fun initData() {
        super.initData()
        // These three requests are independent; the whole set is run again after a sign-in prize
        // so the sign row and button refresh.
        mViewModel.getTask()
        mViewModel.getSign()
        mViewModel.isSign()
    }

    override fun initDataObserver() {
        super.initDataObserver()
        mViewModel.mTaskList.observe(this) {
            // An empty list leaves the previous adapter contents and counts as they were.
            if (it.isNotEmpty()) {
                mTaskListAdapter.setList(it)
                mDataBinding.tvTaskCount.text = "/" + it.size

                // Statuses 0 (reward claimable, per the click handler) and 1 both count as
                // complete; statuses [1, 0, 2] show "2" next to "/3".
                var completeNum = 0
                it.forEach { it1 ->
                    if (it1.userStatus == 1 || it1.userStatus == 0) {
                        completeNum++
                    }
                }
                mDataBinding.tvCompleteNumber.text = "$completeNum"
            }

        }

        mViewModel.mDailySign.observe(this) {
            if (it != null) {

                mDataBinding.tvSignDays.text =
                    String.format(MyStringUtil.getString(R.string.sign_days), it.signDays)

                // 更新签到ui
                val imageList: ArrayList<ImageView> = arrayListOf(
                    mDataBinding.layoutSign.findViewById(R.id.iv_first_day),
                    mDataBinding.layoutSign.findViewById(R.id.iv_second_day),
                    mDataBinding.layoutSign.findViewById(R.id.iv_third_day),
                    mDataBinding.layoutSign.findViewById(R.id.iv_fourth_day),
                    mDataBinding.layoutSign.findViewById(R.id.iv_fifth_day),
                    mDataBinding.layoutSign.findViewById(R.id.iv_sixth_day),
                    mDataBinding.layoutSign.findViewById(R.id.iv_seventh_day),
                )

                val  linearLayoutList =  arrayListOf<LinearLayoutCompat>(
                    mDataBinding.layoutSign.findViewById(R.id.ll_first_day),
                    mDataBinding.layoutSign.findViewById(R.id.ll_second_day),
                    mDataBinding.layoutSign.findViewById(R.id.ll_third_day),
                    mDataBinding.layoutSign.findViewById(R.id.ll_fourth_day),
                    mDataBinding.layoutSign.findViewById(R.id.ll_fifth_day),
                    mDataBinding.layoutSign.findViewById(R.id.ll_sixth_day),
                    mDataBinding.layoutSign.findViewById(R.id.ll_seventh_day),
                )

                // A null or zero signDays leaves the row untouched; signDays 3 marks days 1–3 as
                // signed with a yellow background.
                it.signDays?.let { signDays ->
                    if (signDays > 0) {
                        for (i in 1..signDays) {
                            imageList[i - 1].setImageResource(R.drawable.icon_task_signed)

                            linearLayoutList[i - 1].setBackgroundResource(R.drawable.bg_yellow_conner5)
                        }
                    }
                }
            }
        }
        // A null value is shown the same as false, with the "sign at once" text.
        mViewModel.mIsSign.observe(this) {
            if (it == true) {
                mDataBinding.tvSign.text = MyStringUtil.getString(R.string.signed)
            } else {
                mDataBinding.tvSign.text = MyStringUtil.getString(R.string.sign_at_once)
            }
        }
        mViewModel.mSignPrizeBean.observe(this) {
            if (it != null) {
                TaskPrizeDialog(this, it).show()
                // Calls initData again so the sign-day count, the day row and the signed state all
                // reload after signing.
                initData()
            }
        }

        mViewModel.mTaskPrizeBean.observe(this) {
            if (it != null) {
                TaskPrizeDialog(this, it).show()
                // A task prize only changes task statuses, so only the task list is refetched.
                mViewModel.getTask()
            }
        }
    }

    override fun initAdapter() {
        // Starts empty; the mTaskList observer fills it with setList.
        mTaskListAdapter = TaskListAdapter(R.layout.item_task, null)
        mDataBinding.rvTask.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        mDataBinding.rvTask.adapter = mTaskListAdapter
        // Only the status button is registered, so taps elsewhere on an item do nothing.
        mTaskListAdapter.addChildClickViewIds(R.id.tv_task_status)
        mTaskListAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.tv_task_status) {
                val item = adapter.data[position] as TaskItemBean

                when (item.userStatus) {
                    0 -> {//领取奖励
                        // Throws if taskType is null.
                        mViewModel.receiveTaskPrize(item.taskType!!)
                    }

                    // Status 2 routes by taskType. Types 1 and 2 both open MainActivity at index
                    // 0, and types 4 and 5 open WishActivity. Any other type, and status 1, do
                    // nothing.
                    2 -> {//根据taskType跳转对应的activity
                        when (item.taskType) {
                            1 -> {

                                val intent = Intent(this, MainActivity::class.java).apply {
                                    // CLEAR_TOP with SINGLE_TOP reuses an existing MainActivity in
                                    // the task and closes the activities above it, including this
                                    // one.
                                    flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                                    putExtra("index", 0)
                                }
                                startActivity(intent)
                            }

                            2 -> {
                                val intent = Intent(this, MainActivity::class.java).apply {
                                    flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                                    putExtra("index", 0)
                                }
                                startActivity(intent)
                            }

                            4 -> {
                                startActivity(Intent(this, WishActivity::class.java))
                            }

                            5 -> {
                                startActivity(Intent(this, WishActivity::class.java))
                            }

                        }
                    }
                }
            }
        }
    }

    override fun initListener() {
        super.initListener()
        mDataBinding.tvSign.setOnClickListener {
            // Reads the last cached value; null (not loaded yet) is treated as unsigned, so
            // userSign is called.
            if (mViewModel.mIsSign.value != true) {
                mViewModel.userSign()
            } else {
                ToastUtil.showToast("今日已签到")
            }
        }
    }
}
