// Stand-in for Minecraft's ModelBase (host, not to be had here): a model's texture size.
package net.minecraft.client.model;

public class ModelBase {
    public int field_78090_t = 64;
    public int field_78089_u = 32;
}
