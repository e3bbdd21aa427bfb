/*
 * Holds one instance of each weapon in a fixed cycling order, the current weapon, and the bullet
 * list that shots feed.
 */
package calnerio.de.surrival;

public class Weapons {
	Flamegun flamegun = new Flamegun(5, 200, 3, 3, 50);
	Plasmagun plasmagun = new Plasmagun(40, 5, 10, 8, 80);
	Pistol pistol = new Pistol(5, 16, 20, 15, 1);
        MineWeapon mines=new MineWeapon("img/plmine.gif", "img/mine.gif", 0, 1, 20, 0,1);

	/**
	 * The pistol is equipped first, and the arsenal order sets the cycle.
	 */
	Weapon aktWeapon = pistol;
	Weapon[] arsenal = { pistol, flamegun, plasmagun, mines};
	Bullets bullets;
        Board b;

	Weapons(Board b) {
		this.bullets = new Bullets(b);
                this.b=b;
	}

	void shot(Player p) {
		aktWeapon.shot(bullets, p);
	}

	void nextWeapon(Player p) {
		for (int i = 0; i < arsenal.length; i++) {
			if (arsenal[i] == aktWeapon) {
				if (i + 1 == arsenal.length) {
					// From mines at index 3, i becomes -1, so index 0, the pistol, is next.
					i = -1;// if last weapon set the first
				}
				aktWeapon = arsenal[i + 1];

				p.loadNewImage(arsenal[i + 1].playerImage);

				break;
			}
		}
	}

	void previousWeapon(Player p) {
		for (int i = 0; i < arsenal.length; i++) {
			if (arsenal[i] == aktWeapon) {
				if (i - 1 == -1) {
					// From the pistol, i becomes 4, so i-1 picks mines, the last weapon.
					i = arsenal.length;// if first weapon set the last
				}
				aktWeapon = arsenal[i - 1];
				p.loadNewImage(arsenal[i - 1].playerImage);

				break;
			}
		}
	}
}
