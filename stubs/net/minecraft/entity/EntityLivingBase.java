// Stand-in for Minecraft's EntityLivingBase (host, not to be had here): head and body facing.
package net.minecraft.entity;

public class EntityLivingBase extends Entity {
    public float field_70759_as;
    public float field_70761_aq;
    public float field_70758_at;
}
