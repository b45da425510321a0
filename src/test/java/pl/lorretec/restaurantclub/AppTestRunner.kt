package pl.lorretec.restaurantclub

import java.lang.reflect.Method
import org.junit.runners.model.FrameworkMethod
import org.robolectric.RobolectricTestRunner
import org.robolectric.internal.AndroidSandbox
import org.robolectric.internal.bytecode.InstrumentationConfiguration
import org.robolectric.internal.bytecode.Sandbox
import pl.lorretec.restaurantclub.backend.TestBackend

/**
 * Robolectric hosting the real app as Android does: each test runs in a process of its own (a sandbox
 * of its own, so no static state of the app or its libraries carries over), the manifest's content
 * providers (Firebase's and WorkManager's start-up) are installed before the Application is created,
 * and a fresh backend stand-in on a free local port, which the app's backend setting points at, serves
 * it. The backend's classes are shared with the test (TestBackend.backend), outside the sandbox.
 */
class AppTestRunner(testClass: Class<*>) : RobolectricTestRunner(testClass) {

    override fun createClassLoaderConfig(method: FrameworkMethod): InstrumentationConfiguration =
        InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method))
            .doNotAcquirePackage("pl.lorretec.restaurantclub.backend")
            .doNotAcquireClass("process.of.${method.declaringClass.name}.${method.name}")
            .build()

    override fun beforeTest(sandbox: Sandbox, method: FrameworkMethod, bootstrappedMethod: Method) {
        TestBackend.restart()
        val environment = (sandbox as AndroidSandbox).testEnvironment
        environment.javaClass.getMethod("setInstallContentProviders", Boolean::class.javaPrimitiveType).invoke(environment, true)
        super.beforeTest(sandbox, method, bootstrappedMethod)
    }
}
