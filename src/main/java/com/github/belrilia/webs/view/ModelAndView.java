/*
 * Carries the view path to forward to and the model entries; getModel returns the live map, so
 * callers fill it in place.
 */
package com.github.belrilia.webs.view;

import java.util.HashMap;
import java.util.Map;

/*
* 视图路径与模型
* */
public class ModelAndView {
	private String view;
	private final Map<String, Object> model = new HashMap<>();

	public String getView() {
		return view;
	}

	public void setView(String view) {
		this.view = view;
	}

	public Map<String, Object> getModel() {
		return model;
	}
}
