// Stand-in for Minecraft's ModelBiped (host, not to be had here): the player's head and body parts.
package net.minecraft.client.model;

public class ModelBiped extends ModelBase {
    public ModelRenderer field_78116_c = new ModelRenderer(this, 0, 0);
    public ModelRenderer field_78115_e = new ModelRenderer(this, 16, 16);
}
