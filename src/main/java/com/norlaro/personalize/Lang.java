/*
 * Russian interface labels, one per constant, read through the public Text field by the menu code.
 */
package com.norlaro.personalize;

public enum Lang{
	MenuTitle("Кастомизация"),
	ModelHat("Голова"),
	ModelFace("Лицо"),
	ModelBack("Спина"),
	ModelPet("Питомцы"),
	MenuTryOn("Примерить"),
	MenuBuy("Купить"),
	MenuPutOn("Надеть"),
	MenuTakeOff("Снять"),
	ModelPrice("Цена: "),
	ModelFree("Бесплатно"),
	ModelUnavailable("Недоступно для вас"),
	ModelBought("Куплено"),
	ModelPutOn("Надето"),
	ModelBuyLine1("Вы действительно хотите купить модель"),
	ModelBuyLine2("%s за %s?");
	
	public String Text;
	Lang(String text)
	{
		Text = text;
	}
}
