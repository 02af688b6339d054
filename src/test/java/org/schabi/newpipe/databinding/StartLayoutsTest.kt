/*
 * Inflates the splash, main and refresh-list layouts through their binding classes under a plain
 * Application, so the app's own startup does not run. The splash test switches the state view
 * between loading, error and main. The main test checks that the four tab views share mainTab as
 * parent and that both fragment holders have their ids. RefreshRecyclerView must hold its own
 * inflated layout.
 */
package org.schabi.newpipe.databinding

import android.app.Application
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.view.ContextThemeWrapper
import com.jalnetra.app.R
import com.jalnetra.app.widget.RefreshRecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The layouts of the start path inflate through their binding classes. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class StartLayoutsTest {
    /**
     * AppTheme is applied through the wrapper so theme attributes used by the layouts resolve
     * under the plain Application.
     */
    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
    private val inflater = LayoutInflater.from(context)

    @Test
    fun splashStateViewSwitchesBetweenLoadingErrorAndMain() {
        val binding = ActivitySplashBinding.inflate(inflater)
        // The state view is the root of the splash layout itself.
        assertSame(binding.root, binding.stateView)
        binding.stateView.showLoading()
        // Loading hides clParent, the main content.
        assertEquals(View.GONE, binding.clParent.visibility)
        assertEquals(View.VISIBLE, binding.stateView.loadBinding.loadingView.visibility)
        binding.stateView.showError()
        assertEquals(View.VISIBLE, binding.stateView.errorBinding.root.visibility)
        // Showing the error hides the loading part.
        assertEquals(View.GONE, binding.stateView.loadBinding.root.visibility)
        binding.stateView.showMain()
        assertEquals(View.VISIBLE, binding.clParent.visibility)
        // showMain brings clParent back and hides the error part.
        assertEquals(View.GONE, binding.stateView.errorBinding.root.visibility)
    }

    @Test
    fun mainScreenHasItsFourTabsAndFragmentHolders() {
        val binding = ActivityMain2Binding.inflate(inflater)
        listOf(binding.mainHome, binding.mainVideo, binding.mainHot, binding.mainMy).forEach {
            // All four tab views are direct children of mainTab.
            assertSame(binding.mainTab, it.parent)
        }
        assertEquals(R.id.fragment_holder, binding.fragmentHolder.id)
        assertEquals(R.id.fragment_player_holder, binding.fragmentPlayerHolder.id)
    }

    @Test
    fun refreshListInflatesLayoutRefreshInsideItself() {
        val view = RefreshRecyclerView(context)
        // The binding's root is attached directly to the view that inflated it.
        assertSame(view, view.binding.root.parent)
        // The recycler view sits directly inside refresh.
        assertSame(view.binding.refresh, view.binding.recyclerView.parent)
    }
}
