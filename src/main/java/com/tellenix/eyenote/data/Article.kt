/*
 * Holds one article as a list of paragraphs, with category and read time.
 */
package com.tellenix.eyenote.data

data class Article(
    val id: String,
    val title: String,
    val summary: String,
    val content: List<String>,
    val category: String,
    val readMinutes: Int,
)
