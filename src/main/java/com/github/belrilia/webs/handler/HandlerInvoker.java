package com.github.belrilia.webs.handler;

import com.github.belrilia.webs.view.ModelAndView;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * Arguments arrive already built. The invoker only calls the handler and returns its ModelAndView.
 */
public interface HandlerInvoker {

    /**
     * 处理Handler
     * @param request 请求
     * @param response 响应
     * @param handler 要调用的handler
     * @param args 调用参数
     * @return 处理结果
     */
    ModelAndView invokeHandler(HttpServletRequest request, HttpServletResponse response, Handler handler, Object[] args)
            throws Exception;

}
