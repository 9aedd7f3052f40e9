/*
 * Reads one system property as a privileged action, returning a caller-assignable default when the
 * property is unset.
 */
package app.sysprop;

import java.security.PrivilegedAction;

public class SystemPropertyLookup implements PrivilegedAction<String> {

	public String defaultValue;

	public String propertyName;

	public SystemPropertyLookup(String name) {
		this.propertyName = name;
	}

	@Override
	public String run() {
		String value = System.getProperty(this.propertyName);
		// Unless the caller assigns defaultValue, an unset property still yields null.
		return (value == null) ? this.defaultValue : value;
	}

}
