/*
 * Its companion's static initializer wraps InitFactory.instance, whose invoke builds a new
 * ThirdpartyInit, in a Kotlin lazy holder.
 */
package ai.cyrelio.thirdparty

class ThirdpartyInit {

    companion object {
        init {
            lazy(InitFactory.instance)
        }
    }

    class InitFactory : Function0<ThirdpartyInit> {
        override fun invoke(): ThirdpartyInit {
            return ThirdpartyInit()
        }

        companion object {
            val instance = InitFactory()
        }
    }
}
