/*
 * Declares how a host registers HostProvider objects and listeners typed on Configuration.
 */
package app.permission;

import android.content.res.Configuration;

import app.component.HostProvider;
import app.util3.ValueListener;

public interface ConfigurationHost {

  void addProvider(HostProvider provider);

  void addConfigurationListener(ValueListener<Configuration> consumer);
}
