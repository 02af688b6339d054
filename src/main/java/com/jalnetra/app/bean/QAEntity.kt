/*
 * Immutable data: one category name and its ordered QAContent pairs.
 */
package com.jalnetra.app.bean

/**
 * 常见问题：一个分类名和它下面的问答
 */
data class QAEntity(
    val qa_name: String,
    val qa_content: List<QAContent>
) {
    data class QAContent(val question: String, val answer: String)
}
