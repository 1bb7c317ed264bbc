/*
 * Model description; equality and hashing use ID only, so sets hold one entry per ID.
 */
package com.norlaro.personalize.common;

public class ModelData {
	public String ID;
	public String Name;
	public int Price;
	public String Permission;
	public String ScriptLocation;
	public String Description;
	/**
	 * ModelManager.TryOn compares this to decide which try-on model to replace.
	 */
	public ModelType Type;
	
	@Override
	public boolean equals(Object obj) {
		return obj != null && (obj instanceof ModelData) &&
				((ModelData)obj).ID.equals(this.ID);
	}
	
	@Override
	public int hashCode() {
		return java.util.Objects.hashCode(ID);
	}
}
