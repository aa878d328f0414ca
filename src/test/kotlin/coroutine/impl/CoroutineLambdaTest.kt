/*
 * Plants a log tree that records each message it gets and runs ReadStatusLogger, cast to a suspend
 * (Boolean, Any?) lambda, inside runBlocking. The test checks that the call returns Unit and that
 * exactly one line reached the planted tree. The tree is uprooted after each test.
 */
package coroutine.impl

import app.booking.offer.ReadStatusLogger
import app.collect.b_2
import app.collect.c_2
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test

/** A decompiled suspend lambda of the first commit runs to completion on Kotlin's own machinery. */
class CoroutineLambdaTest {
    private val lines = mutableListOf<String>()
    private val tree = object : b_2() {
        override fun g(priority: Int, tag: String?, message: String, throwable: Throwable?) {
            lines += message
        }
    }

    @After
    fun uproot() = c_2.uproot(tree)

    @Test
    fun decompiledLambdaRunsAsSuspendFunctionAndLogsThroughTheFanOut() {
        c_2.plant(tree)
        @Suppress("UNCHECKED_CAST")
        val block = ReadStatusLogger(null) as suspend (Boolean, Any?) -> Any?

        val result = runBlocking { block(true, null) }

        assertSame(Unit, result)
        assertEquals(listOf("Offer read status updated -> true"), lines)
    }
}
