/*
 * Carries the whole model catalogue as a set of ModelData entries.
 */
package com.norlaro.personalize.network.packets;

import com.norlaro.personalize.common.ModelData;

import java.util.Set;

/**
 * Server to client: the catalogue.
 */
public class PacketModelSet extends Packet {
    public Set<ModelData> ModelSet;
}
