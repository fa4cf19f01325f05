package common

import android.view.View
import androidx.viewbinding.ViewBinding
import base.BaseDialog
import java.lang.reflect.ParameterizedType

/**
 * A BaseDialog whose view is the binding VB fixed by the subclass; setupViews runs once it exists.
 */
abstract class BaseBindingDialog<VB : ViewBinding> : BaseDialog() {
    /**
     * Set only by createView; reading it before the dialog builds its view throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mViewBinding: VB

    @Suppress("UNCHECKED_CAST")
    override fun createView(): View? {
        // Works only when the concrete class directly extends BaseBindingDialog with a concrete
        // VB. A deeper or still-generic subclass breaks this cast.
        val bindingClass = (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0] as Class<VB>
        // VB must declare a static inflate(LayoutInflater), as the binding classes here do.
        // Otherwise getMethod throws NoSuchMethodException.
        mViewBinding = bindingClass.getMethod("inflate", android.view.LayoutInflater::class.java)
            .invoke(null, layoutInflater) as VB
        return mViewBinding.root
    }

    override fun bindListeners() {
        super.bindListeners()
        // Runs after the base listeners are bound, so subclasses may override them.
        setupViews()
    }

    open fun setupViews() {
    }
}
