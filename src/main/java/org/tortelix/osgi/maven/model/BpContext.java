/*
 * Builds a blueprint context that wraps each bean class in a BpBean. Besides the base service
 * references, it adds an EjbOsgiServiceRef for every field marked with @EJB.
 */
package org.tortelix.osgi.maven.model;

import java.lang.reflect.Field;
import java.util.Collection;

import javax.ejb.EJB;

import org.apache.aries.blueprint.plugin.model.Bean;
import org.apache.aries.blueprint.plugin.model.Context;

public class BpContext extends Context {

	public BpContext(Collection<Class<?>> beanClasses) {
		super(beanClasses);
	}

	protected void addBeans(Collection<Class<?>> beanClasses) {
		for (Class<?> clazz : beanClasses) {
            Bean bean = new BpBean(clazz);
            beans.add(bean);
            addServiceRefs(clazz);
            // Produced beans are registered against the id of the BpBean created just above.
            addProducedBeans(clazz, bean.id);
        }
	}

	protected void addServiceRefs(Class<?> clazz) {
		super.addServiceRefs(clazz);
		// Only fields declared on this class are scanned; inherited fields are not.
		for (Field field : clazz.getDeclaredFields()) {
			EJB ejbService = field.getAnnotation(EJB.class);
			if (ejbService != null) {
				serviceRefs.add(new EjbOsgiServiceRef(field));
			}
		}
	}

}
