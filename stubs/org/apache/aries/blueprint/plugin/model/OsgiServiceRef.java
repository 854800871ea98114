// Stand-in for the served OsgiServiceRef.
package org.apache.aries.blueprint.plugin.model;

import java.lang.reflect.Field;

import org.ops4j.pax.cdi.api.OsgiService;

public class OsgiServiceRef extends BeanRef {

	public String filter;

	public OsgiServiceRef(Field field) {
		super(field);
		id = getBeanName(clazz);
		if (field.isAnnotationPresent(OsgiService.class)) {
			filter = field.getAnnotation(OsgiService.class).filter();
		}
	}

}
