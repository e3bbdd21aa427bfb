/*
 * Player character that moves inside the board by four direction flags, draws itself rotated by
 * its angle along with health, armor, score and ammo readouts, and loses armor or health to
 * bullets that overlap it. The ammo and reload values it shows come from the current weapon held
 * by its Weapons object.
 */
package calnerio.de.surrival;

import java.awt.Color;
import java.awt.Graphics2D;

public class Player extends MoveableImage {
	boolean alive = true;
	int xp = 0;
	int score = 0;
	double health = 100;
	double armor = 100;
	int speed = 3;
	Weapons weapons;
	Board b;

	boolean Move_up = false;
	boolean Move_down = false;
	boolean Move_left = false;
	boolean Move_right = false;

	public Player(Board b) {

		super("img/plPistolgun.gif", 500, 500, 1, 1, 180, b);
		this.weapons = new Weapons(b);
                this.b=b;
	}

	public boolean playerIsAlive() {
		return alive;
	}

	@Override
	void paintMeTo(Graphics2D d, Menu menu) {

		d.setColor(Color.green);
		// Bars are 2.3 px per point, so 100 health draws a bar 230 px wide.
		d.fillRect(775, 16, (int) (health * 2.3), 10);
		d.setColor(Color.blue);
		d.fillRect(775, 31, (int) (armor * 2.3), 10);
		d.setColor(Color.black);
                if(menu.showWeaponInfo)
		{
		d.drawString("Munition: " + weapons.aktWeapon.munition, 775, 70);
		d.drawString("Magazine: " + weapons.aktWeapon.magazine, 775, 85);
	
		d.drawString("Waffe: " + weapons.aktWeapon.playerImage, 775, 105);
		}
		d.drawString("Score: " + score, 20, 40);
		// The reload bar shows only when no munition is left; a reloadTime of 50 gives a bar 20 px
		// wide.
		if (weapons.aktWeapon.munition <= 0) {
			d.fillRect((int) x, (int) y - 15,(int)( 0.4*weapons.aktWeapon.reloadTime), 5);
		}
		// The HUD is drawn before rotating, and the reverse rotate keeps later drawing upright.
		d.rotate(Math.toRadians(degrees), this.x + getWidth() / 2.0,
				this.y + getHeight() / 2.0);
		d.drawImage(img, (int) x, (int) y, img.getWidth(observer),
				img.getHeight(observer), observer);
		d.rotate(Math.toRadians(-degrees), this.x + getWidth() / 2.0,
				this.y + getHeight() / 2.0);

	}

	@Override
	void move() {

		// Each flag moves one speed step only if the image stays within the board, and flags
		// combine for diagonal moves.
		if (Move_up && (y - this.speed > 0))
			y -= this.speed;
		if (Move_down && (y + this.speed <= b.height - img.getHeight(observer)))
			y += this.speed;
		if (Move_left && (x - this.speed >= 0))
			x -= this.speed;
		if (Move_right
				&& (x + this.speed <= b.length - img.getWidth(observer)))
			x += this.speed;

	}

	public void hitByBullets(Bullets bullets) {
		for (int i = 0; i < bullets.bulletList.size(); i++) {
			// The empty branch means the two bounding boxes do not overlap.
			if ((x > bullets.bulletList.get(i).x
					+ bullets.bulletList.get(i).img.getWidth(b))
					|| (x + img.getWidth(b) < bullets.bulletList.get(i).x)
					|| (y + img.getHeight(b) < bullets.bulletList.get(i).y)
					|| (y > bullets.bulletList.get(i).y
							+ bullets.bulletList.get(i).img.getHeight(b))) {
			} else {
                           
                              // Armor takes the full damage while it is above zero, so it can go
                              // negative before health drops.
                              if(armor>0)
                              armor-=bullets.bulletList.get(i).dmg;
                              else
                              health-=bullets.bulletList.get(i).dmg;
                              
				// The post-decrement keeps i on the slot that the next bullet shifts into.
				bullets.bulletList.remove(i--);
			}
		}
	}
}
