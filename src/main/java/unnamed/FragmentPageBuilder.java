/*
 * Configures a QiuFragment page step by step and then shows it. The setters record the page,
 * fragment manager, container id, arguments, select listener and animations. create pushes these
 * onto the page and throws if no page or no manager was set. Container ids and animations that
 * were never set fall back to the page's own defaults. Call the setters first, then create, then
 * jump, because jump only shows the page as it has been configured so far.
 */
package unnamed;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;

import com.alvezo.app.base.QiuFragment;
import com.elvitor.framework.app.BaseFragment;

public class FragmentPageBuilder {
	
	private int containerId = -1;
	private QiuFragment page = null;
	private FragmentManager manager = null;
	private BaseFragment.SelectListener selectListener = null;
	private Bundle arguments = null;
	/**
	 * Animation resource ids; the constructor sets -1 to mark them as not set.
	 */
	private int animEnter;
	private int animExit;
	private int popAnimEnter;
	private int popAnimExit;
	private boolean animated;
	/** 
	 * @Description: 
	 * 	create a builder, you must assign the manager
	 * 
	 */
	public FragmentPageBuilder() {
		containerId = -1;
		popAnimExit = -1;
		popAnimEnter = -1;
		animExit = -1;
		animEnter = -1;
		animated = true;
	}
	
	public FragmentPageBuilder setPage(QiuFragment targetPage) {
		try{
			if(targetPage != null) {
				this.page = targetPage;
			}else{
				// The catch below rewraps this exception, so callers get a RuntimeException whose
				// cause carries this message.
				throw new RuntimeException("The targetPage cannot be null!");
			}
		}catch(RuntimeException e) {
			throw new RuntimeException(e);
		}
		return this;
	}
	
	public FragmentPageBuilder setPageClass(Class<? extends QiuFragment> clazz) {
		try {
			if(clazz != null) {
				// newInstance needs an accessible no-argument constructor, and its checked
				// failures are rethrown as RuntimeException.
				this.page = (QiuFragment) clazz.newInstance();
			}else {
				throw new RuntimeException("The clazz cannot be null!");
			}
		} catch (InstantiationException | IllegalAccessException e) {
			throw new RuntimeException(e);
		}
		return this;
	}
	
	public FragmentPageBuilder setManager(FragmentManager manager) {
		this.manager = manager;
		return this;
	}
	
	public FragmentPageBuilder setContainerId(int containerId) {
		// Zero passes this check, but create only uses ids above zero, so an id of 0 ends up in
		// the default container.
		if(containerId<0) {
			throw new RuntimeException("The id must big than 0");
		}
		this.containerId = containerId;
		return this;
	}

	public FragmentPageBuilder setArguments(Bundle arguments) {
		this.arguments = arguments;
		return this;
	}
	
	public FragmentPageBuilder setSelectListener(BaseFragment.SelectListener selectListener) {
		this.selectListener = selectListener;
		return this;
	}
	
	public FragmentPageBuilder setCustomAnimations(int inAnim, int outAnim, int inAnimPop, int outAnimPop) {
        this.animEnter = inAnim;
        this.animExit = outAnim;
        this.popAnimEnter = inAnimPop;
        this.popAnimExit = outAnimPop;
		return this;
	}

    public FragmentPageBuilder setAnimated(boolean animated) {
        this.animated = animated;
        return this;
    }

	public FragmentPageBuilder create() {
		if(this.page == null) {
			throw new RuntimeException("You should call setpage{} or setpageclass() method before create");
		}
		
		if(this.manager != null) {
			this.page.setManager(manager);
		} else {
			throw new RuntimeException("the builder's fragment manager can not be null");
		}
		
		this.page.setArguments(this.arguments);
		this.page.setSelectListener(this.selectListener);
		if(this.containerId > 0) {
			this.page.setContainerId(containerId);
		}else {
			this.page.setDefaultContainerId();
		}

        if (animated) {
            // Custom animations are used only when both the enter and exit ids are positive, and
            // the pop ids are passed on as given, even if they are still -1. When animated is
            // false, no animation call is made at all.
            if (animEnter > 0 && animExit > 0) {
                this.page.setCustomAnimations(animEnter, animExit, popAnimEnter, popAnimExit);
            } else {
                this.page.setDefaultAnimations();
            }
        }
		// Tags the page with the canonical name of its class.
		this.page.setTag(this.page.getClass().getCanonicalName());
		return this;
	}

	public void jump(int position) {
		if(this.page != null) {
			this.page.show(position);
		}else {
			throw new RuntimeException("The target page is null ,can not jump to");
		}
	}
	
	public void jumpToDefault() {
		this.jump(3);
	}
}
