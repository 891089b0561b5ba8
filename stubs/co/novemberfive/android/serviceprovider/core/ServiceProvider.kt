// Stand-in for the maker's co.novemberfive service provider, which no registry serves: one shared instance per class.
package co.novemberfive.android.serviceprovider.core

object ServiceProvider {
    private val instances = HashMap<Class<*>, Any>()

    @Synchronized
    fun <T : Any> get(type: Class<T>): T =
        type.cast(instances.getOrPut(type) { type.getDeclaredConstructor().newInstance() })
}
