/*
 * Holds one creation item's settings and builds two prompt texts from its limits.
 */
package com.norbevex.basal.model

data class CreationDetailsBean(
    val id: Int,
    val title: String,
    val color: String,
    val titleDemo: String,
    val cover: Any,
    val description: String,
    val wordLimit: Int,
    val wordLimitDemo: Int,
    val batchCount: Int,
    val batchDemo: Int,
    val styles: List<String>,
    val styleDemo: String,
    val languages: List<String>,
    val languageDemo: String,
    val configurations: List<ConfigBean>,
    val aiType: Int
) {
    /**
     * A getter, so each read embeds the current batchCount as the allowed maximum.
     */
    val batchLimitStr get() = "请输入结果条数的数量（数量<=${batchCount}）"
    val wordLimitStr get() = "请输入结果字数（字数<=${wordLimit}）"
}
