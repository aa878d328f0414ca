package app.network.headers

import la.n_2
import zf.s_2

// caseIndex 0 parses the response headers as a whole, any other value parses the Content-Type header.
internal class LazyContentType(private val response: ResponseMetadata, private val caseIndex: Int) : () -> Any? {
    /**
     * Nothing is cached here: every call reparses, and a missing Content-Type yields null.
     */
    override fun invoke(): Any? {
        return when (caseIndex) {
            0 -> n_2.m(response.headers)
            else -> response.headers.b("Content-Type")?.let { s_2.r(it) }
        }
    }
}
