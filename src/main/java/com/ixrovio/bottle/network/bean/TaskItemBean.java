/*
 * One task entry with id, name, type, reward amount and per-user status. Each is boxed and null
 * when its key is absent.
 */
package com.ixrovio.bottle.network.bean;

import com.alibaba.fastjson.annotation.JSONField;

public class TaskItemBean {

    @JSONField(name = "id")
    public Long id;//任务id

    @JSONField(name = "taskName")
    public String taskName;//任务名称

    @JSONField(name = "taskType")
    public Integer taskType;//任务类型（0签到，1完成次数，2省钱统计，3上传照片，4设置头像）

    @JSONField(name = "prizeAmount")
    public Integer prizeAmount;//我的奖励钻石数量

    /**
     * Boxed, so a missing status is null rather than 0. Check for null before unboxing, since 0
     * means the task is still to do.
     */
    @JSONField(name = "userStatus")
    public Integer userStatus;//状态（0，待完成，可以继续任务，1完成待领取状态，2完成已领取 ，3必完成未完成状态，只能显示不能做任务）

}
