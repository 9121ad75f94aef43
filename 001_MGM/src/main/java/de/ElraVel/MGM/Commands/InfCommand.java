/*
 * Answers the inf command with fixed info sheets about the minigame plugins the server lists. With
 * no arguments it prints a general template sheet. With one case-sensitive short code it prints
 * that game's sheet, but only if the matching boolean under Config.Plugins in the plugin
 * configuration is true and the player holds mgm.inf.Pl. Each branch sends its lines and returns,
 * so at most one sheet is shown per call. Consoles get a refusal, two or more arguments produce no
 * output, and every path returns true, so Bukkit never shows the registered usage text.
 */
package de.ElraVel.MGM.Commands;

import de.ElraVel.MGM.Main.Main;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/**
 * Holds no state besides the plugin reference, so one instance can serve every call.
 */
public class InfCommand  implements CommandExecutor{
	
	/**
	 * Used only to read the per-game enable flags from the plugin configuration.
	 */
	Main plugin;
	
	public InfCommand(Main pl){
		plugin = pl;
	}
	
	@Override
	public boolean onCommand(CommandSender cs, Command cmd, String label,
			String[] args) {
	// Checked first because every later branch casts the sender to Player and sends messages to
	// it.
	if(!(cs instanceof Player)){
		cs.sendMessage("§cYou have to be a Player to use this command!");
		return true;
	}
	Player p = (Player)cs;
	// The command name is compared ignoring case, but the game codes below are compared exactly,
	// so pb does not match Pb.
	if(cmd.getName().equalsIgnoreCase("inf")){
		if(args.length == 0){
			// The general sheet uses its own permission, mgm.inf.inf, separate from the mgm.inf.Pl
			// node that all game sheets share.
			if(p.hasPermission("mgm.inf.inf")){
			p.sendMessage("§6-*-§9[Information]§6-*-");
			p.sendMessage("");
			p.sendMessage("§2help-Command: §a§oThe help-Command of the Plugin.");
			p.sendMessage("§2join-Command: §a§oHere you can find the join-Command of the plugin.");
			p.sendMessage("§2Author: §a§oThe author of the Minigame");
			p.sendMessage("§2Status: §a§oOutdated of not?");
			p.sendMessage("§2Link: §ahttp://dev.bukkit.org/bukkit-plugins/________");
			p.sendMessage("§2PluginTest: §a§otest result (of my Server)");
			p.sendMessage("§2Valuation: §6§oMy valuation!");
			}else{
				p.sendMessage(Main.perfix+Main.KeineRechte);
			}
			// Returns whether or not permission was granted, so the one-argument tests below never
			// read args[0] from an empty array.
			return true;
		}
		// Each code block below ends in a return once it matches, so the tests form a chain. A
		// code that matches none reaches the last test and its else branch.
		if(args.length == 1){
			//Paintball
			if(args[0].equals("Pb")){
				// The enable flag is checked before the permission, so a player without mgm.inf.Pl
				// is still told that a disabled game is disabled. getBoolean yields false when the
				// key has no value or default, so a game missing from the config counts as
				// disabled.
				if(plugin.getConfig().getBoolean("Config.Plugins.Paintball")){
					if(p.hasPermission("mgm.inf.Pl")){
					p.sendMessage("§6-*-§9[Paintball]§6-*-");
					p.sendMessage("");
					p.sendMessage("§2help-Command: §a/pb help");
					p.sendMessage("§2join-Command: §a/pb join ");
					p.sendMessage("§2Author: §aDevAlpha");
					p.sendMessage("§2Status: §4Outdated!");
					p.sendMessage("§2Link: §ahttp://dev.bukkit.org/bukkit-plugins/paintballl/");
					p.sendMessage("§2PluginTest: §6Not tested!");
					p.sendMessage("§2Valuation: §6***");
					}else{
						p.sendMessage(Main.perfix+Main.KeineRechte);
					}
					// Returned after both the sheet and the no-permission message, so no later
					// code test runs.
					return true;
				}else{
					p.sendMessage(Main.perfix+Main.Plugindeaktiviert);
					return true;
				}
			}
			
			//Paintball War Edition
			if(args[0].equals("PWE")){
				// This key contains spaces, and the configuration entry must match it exactly,
				// spaces included, or the lookup finds no entry.
				if(plugin.getConfig().getBoolean("Config.Plugins.Paintball War Edition")){
					if(p.hasPermission("mgm.inf.Pl")){
					p.sendMessage("§6-*-§9[Paintball War Edition]§6-*-");
					p.sendMessage("");
					p.sendMessage("§2help-Command: §a/pb help");
					p.sendMessage("§2join-Command: §a/pb join ");
					p.sendMessage("§2Author: §aDevBravo");
					p.sendMessage("§2Status: §aUp to date!");
					p.sendMessage("§2Link: §ahttp://dev.bukkit.org/bukkit-plugins/paintball_pure_war/");
					p.sendMessage("§2PluginTest: §aWorks fine!");
					p.sendMessage("§2Valuation: §6*****");
					}else{
						p.sendMessage(Main.perfix+Main.KeineRechte);
					}
					return true;
				}else{
					p.sendMessage(Main.perfix+Main.Plugindeaktiviert);
					return true;
				}
			}

			
			//Block Hunt
			if(args[0].equals("BH")){
				// Same order as the blocks above: flag first, then the shared mgm.inf.Pl
				// permission, then the fixed lines.
				if(plugin.getConfig().getBoolean("Config.Plugins.BlockHunt")){
					if(p.hasPermission("mgm.inf.Pl")){
					p.sendMessage("§6-*-§9[Block Hunt]§6-*-");
					p.sendMessage("");
					p.sendMessage("§2HelpCommand: §a/bh h");
					p.sendMessage("§2join-Command: §a/bh j <arena>");
					p.sendMessage("§2Author: §aDevCharlie");
					p.sendMessage("§2Status: §aUp to date!");
					p.sendMessage("§2Link: §ahttp://dev.bukkit.org/bukkit-plugins/blockhunt/");
					p.sendMessage("§2PluginTest: §aWorks fine!");
					p.sendMessage("§2Valuation: §6*****");
					}else{
						p.sendMessage(Main.perfix+Main.KeineRechte);
					}
					return true;
				}else{
					p.sendMessage(Main.perfix+Main.Plugindeaktiviert);
					return true;
				}
			}
			
			//Quicksand
			if(args[0].equals("Qs")){
				if(plugin.getConfig().getBoolean("Config.Plugins.Quicksand")){
					if(p.hasPermission("mgm.inf.Pl")){
						p.sendMessage("§6-*-§9[Quicksand]§6-*-");
						p.sendMessage("");
						p.sendMessage("§2HelpCommand: §a???");
						p.sendMessage("§2join-Command: §a/qs join");
						p.sendMessage("§2Author: §aDevDelta");
						p.sendMessage("§2Status: §aUp to date!");
						p.sendMessage("§2Link: §ahttp://dev.bukkit.org/bukkit-plugins/fbtntrun/");
						p.sendMessage("§2PluginTest: §6Not tested!");
						p.sendMessage("§2Valuation: §6****");
					}else{
						p.sendMessage(Main.perfix+Main.KeineRechte);
					}
					return true;
				}else{
					p.sendMessage(Main.perfix+Main.Plugindeaktiviert);
					return true;
				}
			}
			
			
			
			
			
			//TNTRun
			if(args[0].equals("TR")){
				// Each code maps to exactly one Config.Plugins key, so turning one game off hides
				// only its sheet.
				if(plugin.getConfig().getBoolean("Config.Plugins.TNTRun")){
					if(p.hasPermission("mgm.inf.Pl")){
					p.sendMessage("§6-*-§9[TNTRun]§6-*-");
					p.sendMessage("");
					p.sendMessage("§2HelpCommand: §a/tr help");
					p.sendMessage("§2join-Command: §a/tr join <arena>");
					p.sendMessage("§2Author: §aDevEcho");
					p.sendMessage("§2Status: §aUp to date!");
					p.sendMessage("§2Link: §ahttp://dev.bukkit.org/bukkit-plugins/tntrun/");
					p.sendMessage("§2PluginTest: §aWorks fine!");
					p.sendMessage("§2Valuation: §6*****");
					}else{
						p.sendMessage(Main.perfix+Main.KeineRechte);
					}
					return true;
				}else{
					p.sendMessage(Main.perfix+Main.Plugindeaktiviert);
					return true;
				}
			}
			
			//Paint War
			if(args[0].equals("Pw")){
				if(plugin.getConfig().getBoolean("Config.Plugins.PaintWar")){
					if(p.hasPermission("mgm.inf.Pl")){
					p.sendMessage("§6-*-§9[Paint War]§6-*-");
					p.sendMessage("");
					p.sendMessage("§2HelpCommand: §a/pw help");
					p.sendMessage("§2join-Command: §a/pw join <arena>");
					p.sendMessage("§2Author: §aDevFoxtrot");
					p.sendMessage("§2Status: §aUp to date!");
					p.sendMessage("§2Link: §ahttp://dev.bukkit.org/bukkit-plugins/paintwar/");
					p.sendMessage("§2PluginTest: §aWorks fine!");
					p.sendMessage("§2Valuation: §6****");
					}else{
						p.sendMessage(Main.perfix+Main.KeineRechte);
					}
					return true;
				}else{
					p.sendMessage(Main.perfix+Main.Plugindeaktiviert);
					return true;
				}
			}
			
			//Heavy Spleef
			if(args[0].equals("HS")){
				// The flag key and the code differ in form (HeavySpleef versus HS), so renaming
				// either one means editing only that one.
				if(plugin.getConfig().getBoolean("Config.Plugins.HeavySpleef")){
					if(p.hasPermission("mgm.inf.Pl")){
					p.sendMessage("§6-*-§9[HeavySpleef]§6-*-");
					p.sendMessage("");
					p.sendMessage("§2HelpCommand: §a/spleef help");
					p.sendMessage("§2join-Command: §a/spleef join <arena>");
					p.sendMessage("§2AutHor: §aDevGolf");
					p.sendMessage("§2Status: §aUp to date!");
					p.sendMessage("§2Link: §ahttp://dev.bukkit.org/bukkit-plugins/heavyspleef/");
					p.sendMessage("§2PluginTest: §aWorks fine!");
					p.sendMessage("§2Valuation: §6*****");		
					}else{
						p.sendMessage(Main.perfix+Main.KeineRechte);
					}
					return true;
				}else{
					p.sendMessage(Main.perfix+Main.Plugindeaktiviert);
					return true;
				}
				
			}
			
			//Splegg
			if(args[0].equals("SP")){
				if(plugin.getConfig().getBoolean("Config.Plugins.Splegg")){
					if(p.hasPermission("mgm.inf.Pl")){
					p.sendMessage("§6-*-§9[Splegg]§6-*-");
					p.sendMessage("");
					p.sendMessage("§2HelpCommand: §a???");
					p.sendMessage("§2join-Command: §a/splegg join <arena>");
					p.sendMessage("§2Author: §aDevHotel");
					p.sendMessage("§2Status: §4Outdated!");
					p.sendMessage("§2Link: §ahttp://dev.bukkit.org/bukkit-plugins/splegg-game/");
					p.sendMessage("§2PluginTest: §6Not tested!");
					p.sendMessage("§2Valuation: §6***");
					}else{
						p.sendMessage(Main.perfix+Main.KeineRechte);
					}
					return true;
				}else{
					p.sendMessage(Main.perfix+Main.Plugindeaktiviert);
					return true;
				}
				
			}
			
			//SurvivalGames
			if(args[0].equals("SG")){
				// The same pattern applies: a missing permission still ends in return true, and
				// the disabled case returns directly.
				if(plugin.getConfig().getBoolean("Config.Plugins.SurvivalGames")){
					if(p.hasPermission("mgm.inf.Pl")){
					p.sendMessage("§6-*-§9[Survival Games]§6-*-");
					p.sendMessage("");
					p.sendMessage("§2HelpCommand: §a???");
					p.sendMessage("§2Authors: §aDevIndia | DevJuliet");
					p.sendMessage("§2Status: §4Outdated!");
					p.sendMessage("§2Link: §ahttp://dev.bukkit.org/bukkit-plugins/survival-games/");
					p.sendMessage("§2PluginTest: §6Not tested");
					p.sendMessage("§2Valuation: §6****");	
					}else{
						p.sendMessage(Main.perfix+Main.KeineRechte);
					}
					return true;
				}else{
					p.sendMessage(Main.perfix+Main.Plugindeaktiviert);
					return true;
				}
				 
			}
			
			//Hungar Games
			if(args[0].equals("HG")){
				// The key is spelled Hungargames here, so the configuration entry must use that
				// same spelling to be found.
				if(plugin.getConfig().getBoolean("Config.Plugins.Hungargames")){
					if(p.hasPermission("mgm.inf.Pl")){
					p.sendMessage("§6-*-§9[Hungar Games]§6-*-");
					p.sendMessage("");
					p.sendMessage("§2HelpCommand: §a???");
					p.sendMessage("§2Author: §aDevKilo");
					p.sendMessage("§2Status: §4Outdated!");;
					p.sendMessage("§2Link: §ahttp://dev.bukkit.org/bukkit-plugins/thehungergames/");
					p.sendMessage("§2PluginTest: §6Not tested!");
					p.sendMessage("§2Valuation: §6****");	
					}else{
						p.sendMessage(Main.perfix+Main.KeineRechte);
					}
					return true;
				}else{
					p.sendMessage(Main.perfix+Main.Plugindeaktiviert);
					return true;
				}
				
			}
			
			//Hot Potato
			if(args[0].equals("HP")){
				// This is the last code tested. The else after this block catches every unmatched
				// code, because all earlier matches have already returned.
				if(plugin.getConfig().getBoolean("Config.Plugins.Hot Potato")){
					if(p.hasPermission("mgm.inf.Pl")){
					p.sendMessage("§6-*-§9[Hot Potato]§6-*-");
					p.sendMessage("");
					p.sendMessage("§2HelpCommand: §a/HotPotato");
					p.sendMessage("§2Author: §aDevLima");
					p.sendMessage("§2Status: §4Outdated!");;
					p.sendMessage("§2Link: §ahttp://dev.bukkit.org/bukkit-plugins/hot-potato/");
					p.sendMessage("§2PluginTest: §6Not tested!");
					p.sendMessage("§2Valuation: §6****");	
					}else{
						p.sendMessage(Main.perfix+Main.KeineRechte);
					}
					return true;
				}else{
					// Unlike the other disabled branches, this one has no return of its own. It
					// skips the else and reaches the return after the chain, with the same result.
					p.sendMessage(Main.perfix+Main.Plugindeaktiviert);
				}
				
			}
			
			
			else{
				// Reached for any single argument that matched none of the eleven codes, including
				// a correct code typed in the wrong case.
				p.sendMessage(Main.perfix+"§4Worng Argumnt! Look at /mgm Pak for the right one!");
			}
		}
		// Reached after the one-argument chain, or with two or more arguments, which get no reply
		// at all.
		return true;
	}
	// Reached only when the command name is not inf, and nothing is sent.
	return true;
	}

}
