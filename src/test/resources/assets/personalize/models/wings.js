var left = Model(0, 0);
left.addBox(0, 0, 2, 10, 12, 1);
left.setRotationDegrees(0, 30, 0);
noSuchFunction();
var right = Model(0, 0);
