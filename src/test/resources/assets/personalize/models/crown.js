// A crown in the colours of Rainbow.PALETTE; animate turns it with the player's head.
base.setTexture(32, 16, "crown.png");
base.setScale(2);
base.setPositionCorrection(0, -4, 0);
base.setOffsetCorrection(-1, 0, -1);

var ring = Model(0, 0);
ring.addBox(-4, -2, -4, 8, 2, 8);
ring.setRotationPoint(0, -8, 0);

var colour = Packages.com.norlaro.personalize.js.Rainbow.PALETTE[384];
var gem = Model(0, 10);
gem.addBox(0, -3, 0, 1, 1, 1);
gem.setRotationRadians(colour[0], colour[1], colour[2]);

function animate(player, partialTicks) {
    ring.setRotationDegrees(0, player.field_70177_z, 0);
}
