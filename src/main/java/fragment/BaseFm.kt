/*
 * Fragment base where each page builds its view in createView, and onViewCreated then calls
 * initView so setup code can look up views that already exist.
 */
package fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment

/**
 * A page built from createView; initView runs once the view exists.
 */
abstract class BaseFm : Fragment() {

    abstract fun createView(inflater: LayoutInflater, container: ViewGroup?): View

    open fun initView() {
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        createView(inflater, container)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initView runs after super, so the fragment's view is already set when subclass setup
        // reads it.
        initView()
    }
}
