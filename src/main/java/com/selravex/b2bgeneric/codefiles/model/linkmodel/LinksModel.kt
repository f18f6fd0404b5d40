package com.selravex.b2bgeneric.codefiles.model.linkmodel

/**
 * Response of linksPost. data is read with !!, so a response without it ends in the server-error
 * message.
 */
data class LinksModel(
    val status: Int? = null,
    val message: String? = null,
    val data: Data? = null
) {
    /**
     * The three lists share one row shape (type, title, link) under separate names. representatives
     * must be present when repFlag is 1.
     */
    data class Data(
        val links: ArrayList<Link>? = null,
        val websites: ArrayList<Website>? = null,
        val pdf: ArrayList<Pdf>? = null,
        val statementEmail: String? = null,
        val repFlag: Int? = null,
        val representatives: Representatives? = null
    ) {
        data class Link(
            val type: String? = null,
            val title: String? = null,
            val link: String? = null
        )

        data class Website(
            val type: String? = null,
            val title: String? = null,
            val link: String? = null
        )

        data class Pdf(
            val type: String? = null,
            val title: String? = null,
            val link: String? = null
        )

        data class Representatives(
            val email: String? = null,
            val phone: String? = null
        )
    }
}
