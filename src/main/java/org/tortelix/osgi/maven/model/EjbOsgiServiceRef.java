/*
 * Service reference for a field whose filter is set to the @EJB annotation's name when that
 * annotation is present.
 */
package org.tortelix.osgi.maven.model;

import java.lang.reflect.Field;

import javax.ejb.EJB;

import org.apache.aries.blueprint.plugin.model.OsgiServiceRef;

public class EjbOsgiServiceRef extends OsgiServiceRef {

	public EjbOsgiServiceRef(Field field) {
		super(field);
		EJB ejbService = field.getAnnotation(EJB.class);
		if (ejbService != null) {
			this.filter = ejbService.name();
		}
	}

}
