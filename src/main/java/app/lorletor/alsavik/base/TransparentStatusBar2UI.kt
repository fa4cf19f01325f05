package app.lorletor.alsavik.base

import android.view.LayoutInflater
import android.view.View
import androidx.viewbinding.ViewBinding
import com.example.common.base.mvvm.BaseVM
import com.example.common.base.ui.TransparentStatusBarUI
import java.lang.reflect.ParameterizedType

/**
 * A transparent-status-bar screen whose content is the view binding VB, the type argument a
 * subclass fixes. initObservers runs with BaseUI's initListeners and initViews with its initView.
 */
abstract class TransparentStatusBar2UI<VB : ViewBinding> : TransparentStatusBarUI() {
    /**
     * Set in getLayoutView. It cannot be read before the layout is built.
     */
    lateinit var mViewBinding: VB

    override fun getLayoutView(): View? {
        mViewBinding = inflateBinding(layoutInflater)
        return mViewBinding.root
    }

    /**
     * Calls the static inflate(LayoutInflater) of the binding class named by the nearest generic
     * superclass.
     */
    @Suppress("UNCHECKED_CAST")
    private fun inflateBinding(inflater: LayoutInflater): VB {
        var type = javaClass.genericSuperclass
        // Climbs the superclasses until one has a concrete class as its first type argument. For X
        // : BaseTitle2UI<FooBinding>, the first step finds FooBinding. If no ancestor has one, the
        // cast fails.
        while (type !is ParameterizedType || type.actualTypeArguments[0] !is Class<*>) {
            type = ((if (type is ParameterizedType) type.rawType else type) as Class<*>).genericSuperclass
        }
        val bindingClass = type.actualTypeArguments[0] as Class<VB>
        // The binding class must declare a static inflate(LayoutInflater). The null receiver makes
        // the call static.
        return bindingClass.getMethod("inflate", LayoutInflater::class.java).invoke(null, inflater) as VB
    }

    override fun initListeners() {
        super.initListeners()
        initObservers()
    }

    override fun initView() {
        super.initView()
        initViews()
    }

    protected open fun initObservers() {
    }

    protected open fun initViews() {
    }

    /**
     * Drives this screen's loading dialog from the view models' progress events.
     */
    fun bindViewModel(vararg vms: BaseVM) {
        initBaseVMListeners(*vms)
    }

    fun registerViewModel(vararg vms: BaseVM) {
        initBaseVMListeners(*vms)
    }
}
