// Stand-in for WPILib's SendableChooser: named options, one of which can be selected.
package edu.wpi.first.wpilibj.smartdashboard;

import java.util.LinkedHashMap;
import java.util.Map;

import edu.wpi.first.wpilibj.Sendable;

public class SendableChooser<V> implements Sendable {
    private final Map<String, V> options = new LinkedHashMap<>();
    private String defaultName;
    private String selectedName;

    public void addDefault(String name, V object) {
        defaultName = name;
        options.put(name, object);
    }

    public void addObject(String name, V object) {
        options.put(name, object);
    }

    /** The selected option's value, else the default's, else null. */
    public V getSelected() {
        if (selectedName != null) {
            return options.get(selectedName);
        }
        if (defaultName != null) {
            return options.get(defaultName);
        }
        return null;
    }

    /** Stand-in hook: selects the named option; returns false, changing nothing, if there is none. */
    public boolean select(String name) {
        if (!options.containsKey(name)) {
            return false;
        }
        selectedName = name;
        return true;
    }
}
