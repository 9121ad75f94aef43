/*
 * Converts and runs command signs. Right-clicking a sign whose first line is [MGM] and second line
 * Minigamesspawn or Infp rewrites all four lines with Main's texts. Right-clicking a sign showing
 * exactly those texts makes the player run the Minigames or Infp command.
 */
package de.ElraVel.MGM.Events;

import de.ElraVel.MGM.Main.Main;

import org.bukkit.block.Block;
import org.bukkit.block.Sign;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;

public class SignEvents implements Listener {
	Main plugin;

	public SignEvents(Main inst) {
		plugin = inst;
	}

	@EventHandler
	public void onPlayerSign(PlayerInteractEvent e) {
		Player p = e.getPlayer();
		if (e.getAction().equals(Action.RIGHT_CLICK_BLOCK)) {
			Block block = e.getClickedBlock();
			if (block.getState() instanceof Sign) {
				Sign sign = (Sign) block.getState();
				// setLine changes this sign object, so the checks below see the new text on the
				// same click, and the converting click also runs the command.
				if (sign.getLine(0).equals("[MGM]")) {
					if (sign.getLine(1).equals("Minigamesspawn")) {
						sign.setLine(0, Main.SignMgS1);
						sign.setLine(1, Main.SignMgS2);
						sign.setLine(2, Main.SignMgS3);
						sign.setLine(3, Main.SignMgS4);
						// Passing true forces the write even if the block type has changed.
						sign.update(true);
					}
					if (sign.getLine(1).equals("Infp")) {
						sign.setLine(0, Main.SignInfp1);
						sign.setLine(1, Main.SignInfp2);
						sign.setLine(2, Main.SignInfp3);
						sign.setLine(3, Main.SignInfp4);
						sign.update(true);
					}
				}
				if (sign.getLine(0).equals(Main.SignMgS1)
						&& sign.getLine(1).equals(Main.SignMgS2)
						&& sign.getLine(2).equals(Main.SignMgS3)
						&& sign.getLine(3).equals(Main.SignMgS4)) {
					p.performCommand("Minigames");
				}
				if (sign.getLine(0).equals(Main.SignInfp1)
						&& sign.getLine(1).equals(Main.SignInfp2)
						&& sign.getLine(2).equals(Main.SignInfp3)
						&& sign.getLine(3).equals(Main.SignInfp4)) {
					p.performCommand("Infp");
				}
			}
		}
	}
}
