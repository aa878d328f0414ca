/*
 * Wraps a Kotlin function as a LiveData Observer and forwards each changed value to it. Equality
 * and hash code follow the wrapped function, so a new adapter around the same function equals an
 * earlier one.
 */
package app.support

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

public class LiveDataFunctionAdapter(public val functionDelegate: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter  {
  public override fun getFunctionDelegate(): Function<*> = functionDelegate

  public override fun onChanged(value: Any?):Unit {
    functionDelegate.invoke(value)

  }

  public override fun equals(other: Any?): Boolean {
    var result = false
    if (other is Observer<*> && other is FunctionAdapter) {
      result = functionDelegate == other.getFunctionDelegate()
    }
    return result
  }

  public override fun hashCode(): Int = functionDelegate.hashCode()
}
