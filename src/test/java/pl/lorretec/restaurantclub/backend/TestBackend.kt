package pl.lorretec.restaurantclub.backend

/** The backend stand-in of the running test, on a free local port that the app's backend setting names. */
object TestBackend {
    lateinit var backend: Backend
        private set
    var url = ""
        private set

    fun restart() {
        if (::backend.isInitialized) backend.stop()
        backend = Backend()
        url = "http://127.0.0.1:${backend.start(0)}"
        System.setProperty("restaurantclub.backend", url)
    }
}
