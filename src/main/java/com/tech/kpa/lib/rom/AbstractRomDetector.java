/*
 * Matches a manufacturer against the subclass's brand, ignoring case.
 */
package com.tech.kpa.lib.rom;

public abstract class AbstractRomDetector implements RomDetector{

	@Override
	public boolean isManufacturer(String manufacturer) {
		return manufacturer.equalsIgnoreCase(getBrand());
	}

	protected abstract String getBrand();
}
