/*
 * Wraps a SingletonProvider; SingletonProvider's case 0 creates one holding itself.
 */
package app.di;

public final class ComponentHolder {
   public final SingletonProvider singletonProvider;

   public ComponentHolder(SingletonProvider singletonProvider) {
      this.singletonProvider = singletonProvider;
   }
}
