/*
 * Contract for a bean container: lookup by name, listing every bean, and initialization.
 */
package com.github.belrilia.webs.context;

import java.util.List;

public interface ApplicationContext {
    //通过name获取指定的bean
    Object getBean(String name);

    //获取bean列表
    List<Object> getObjects();

    void init();
}
