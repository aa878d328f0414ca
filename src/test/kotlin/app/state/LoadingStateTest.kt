/*
 * Plain JVM tests with no Robolectric runner. They check what LoadingState's factories return and
 * that failure logs only when its third argument is true. A b_2 subclass planted on c_2 records
 * the priority of every line logged while a failure is built.
 */
package app.state

import app.collect.b_2
import app.collect.c_2
import app.di.FailureState
import app.di.ProgressState
import app.di.SuccessState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** The UI-state rules screens rely on: the empty-list flag of a success and failures that log. */
class LoadingStateTest {
    @Test
    fun successMarksOnlyAnEmptyListAsEmpty() {
        assertTrue((LoadingState.success(emptyList<String>()) as SuccessState).isEmptyList)
        assertFalse((LoadingState.success(listOf("a")) as SuccessState).isEmptyList)
        // Null data is a success whose list is not flagged as empty.
        assertFalse((LoadingState.success(null) as SuccessState).isEmptyList)
        // loading() must compare equal to a fresh ProgressState(false).
        assertEquals(ProgressState(false), LoadingState.loading())
    }

    @Test
    fun failureLogsItsCauseOnlyWhenAsked() {
        val lines = mutableListOf<Int>()
        // Keeps only the priority of each line, which is all the assertions need.
        val tree = object : b_2() {
            override fun g(priority: Int, tag: String?, message: String, throwable: Throwable?) {
                lines += priority
            }
        }
        // Planted before the failures are built and uprooted in finally, so the tree stops
        // collecting even when an assertion fails.
        c_2.plant(tree)
        try {
            val quiet = LoadingState.failure("offline", IllegalStateException("x"))
            assertTrue(lines.isEmpty())
            LoadingState.failure("offline", IllegalStateException("x"), true)
            // Exactly one line, at Log.ERROR, from the failure asked to log.
            assertEquals(listOf(android.util.Log.ERROR), lines)
            // a failure without a cause still has a hash code
            assertEquals(FailureState("m", null, false, false).hashCode(), FailureState("m", null, false, false).hashCode())
            assertEquals("offline", (quiet as FailureState).message)
        } finally {
            c_2.uproot(tree)
        }
    }
}
