/*
 * Models a blueprint bean whose properties come from the fields declared on its class and each
 * superclass. Each field becomes a property when BpProperty.create returns one.
 */
package org.tortelix.osgi.maven.model;

import java.lang.reflect.Field;

import org.apache.aries.blueprint.plugin.model.Bean;
import org.apache.aries.blueprint.plugin.model.Matcher;
import org.apache.aries.blueprint.plugin.model.Property;

public class BpBean extends Bean {

	public BpBean(Class<?> clazz) {
		super(clazz);
	}

	public void resolve(Matcher matcher) {
		// The walk stops before Object, and the null check ends it for types that have no
		// superclass.
		for (Class<?> curClass = clazz; (curClass != null) && (curClass != Object.class); curClass = curClass.getSuperclass()) {
			resolveProperties(matcher, curClass);
		}
	}
	
	private void resolveProperties(Matcher matcher, Class<?> curClass) {
		for (Field field : curClass.getDeclaredFields()) {
			Property prop = BpProperty.create(matcher, field);
			if (prop != null) {
				properties.add(prop);
			}
		}
	}

}
