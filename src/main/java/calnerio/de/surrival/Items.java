/*
 * Keeps the pickups on the field. addItem drops a random pickup where an enemy stands,
 * touchByPlayer applies and removes the first one the player overlaps, and countLifetime ticks
 * each one down and drops those that expire.
 */
package calnerio.de.surrival;

import java.util.ArrayList;

public class Items {
	
	ArrayList<Item> itemsList;
	Board b;

	Items(Board b) {
		this.b=b;
		itemsList=new ArrayList<Item>();
	}
	
	void addItem(Enemy e){
		// Math.random()*10%5 lies in 0 up to 5, so the cast gives 0 to 4, each about equally
		// likely.
		int rnd = (int)(Math.random()*10%5);    
	         
	         switch(rnd){
	         case 0:
	        	 itemsList.add(new ItemHealth(e.x, e.y, 400, e.observer));
	        	 break;
	         case 1:
	        	 itemsList.add(new ItemArmor(e.x, e.y, 400, e.observer));
	        	 break;
	         case 2:
	        	 itemsList.add(new ItemPoints(e.x, e.y, 400, e.observer));
	        	 break;
	         case 3:
	        	 itemsList.add(new ItemSplashshot(e.x, e.y, 400, e.observer));
	        	 break;
	         case 4:
	        	 itemsList.add(new ItemLaserJumpBullet(e.x, e.y, 400, e.observer));
	        	 break;
	         }
	}
	
	boolean touchByPlayer(Player p){
		for (int i = 0; i < itemsList.size(); i++) {
			// Box overlap: a pickup is missed only if it lies wholly left of, right of, above or
			// below the player, so touching edges still count.
			if (!(p.x > itemsList.get(i).x + itemsList.get(i).img.getWidth(b))
					&& !(p.x + p.img.getWidth(b) < itemsList.get(i).x)
					&& !(p.y + p.img.getHeight(b) < itemsList.get(i).y)
					&& !(p.y > itemsList.get(i).y + itemsList.get(i).img.getHeight(b))) {
				itemsList.get(i).catchItem(p);
				itemsList.remove(i);
				return true;
			}
		}
		return false;
	}
	
	void countLifetime(){
		for (int i = 0; i < itemsList.size(); i++) {
			itemsList.get(i).lifetime--;
			if(itemsList.get(i).lifetime <= 0){
				// i-- keeps the index on the element that shifted into the freed slot.
				itemsList.remove(i--);
			}
		}
	}
}
