package com.jalnetra.app.event

/**
 * 互动广告任务奖励事件：任务类型和任务 id
 */
data class InteractiveRewardEvent(var type: String = "", var taskId: String = "")
