/*
 * A Bukkit plugin that registers default settings in its configuration at startup and then answers
 * three player commands. /minigames teleports to a stored spawn point, and /mgm shows plugin info,
 * a paged list of supported minigame plugins, help, a teleport to an info point, and commands that
 * store either point from the player's own position. /inf prints a fixed info card for a minigame
 * plugin chosen by short code. All shared state lives in the plugin configuration: on/off toggles
 * and message texts under "Einstellungen", stored coordinates and world names under "memory". The
 * settel commands write these values and the teleport commands read them back. Each teleport and
 * info card checks its toggle first and then a permission, and denials send a configured message
 * behind the "[MGM]" prefix.
 */
package de.ElraVel.MinigamesInfo;

import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * Entry class that Bukkit instantiates. Bukkit calls onEnable at startup, onDisable at shutdown,
 * and onCommand for every command this plugin registers.
 */
public class Main extends JavaPlugin {
    protected FileConfiguration config;
 
    @Override
    public void onDisable() {
        System.out.println("[MinigamesManager]: Stopping Plugin...");
        System.out.println("[MinigamesManager]: Plugin stopped! Thank you for using my Plugin!");
    }
 
    @Override
    public void onEnable() {
        // Enable-time sequence: the log lines bracket loadConfig so a failure while loading shows
        // up between "Loading Config" and "Config loaded".
        System.out.println("[MinigamesManager]: Starting Plugin...");
        System.out.println("[MinigamesManager]: Loading Config...");
        // Defaults must be registered before any command runs, because most reads in onCommand
        // pass no fallback and depend on these registered defaults for toggles, messages and
        // coordinates.
        loadConfig();
        System.out.println("[MinigamesManager]: Config loaded!");
        System.out.println("[MinigamesManager]: Plugin started! Have fun with my Plugin! :D");
    }
 
    /**
     * Dispatches on the registered command name. Returning true tells Bukkit the command was
     * handled, and returning false makes Bukkit print the command's usage text from the plugin
     * description. Several "disabled" and "no permission" paths send their message without
     * returning, so they end at the final return false and the usage text follows.
     */
    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
 
    	// p is null only for non-player senders, and every use of p sits inside the
    	// sender-is-Player branch below.
    	Player p = sender instanceof Player ? (Player) sender : null;
    	
    	getServer().getOnlinePlayers();
    	
        if(sender instanceof Player)
        {
        	// Matched case-sensitively against three exact spellings, unlike the mgm and inf
        	// checks, which ignore case.
        	if (cmd.getName().equals("Minigames") || cmd.getName().equals("minigames") || cmd.getName().equals("mg"))
        	{	

        		// Teleport toggle, which defaults to true through loadConfig, so the point is
        		// usable until an admin sets it to false.
        		if(getConfig().getBoolean("Einstellungen.Teleport.Minigames-Teleportpunkt aktiviert") == true)
        		{
        			
        			
        				if(p.hasPermission("mgm.minigames"))
        				{
        					// Reads the block coordinates stored by "/mgm settel MgS". Each
        					// defaults to 0, so a point that was never set resolves to 0/0/0.
        					int x = getConfig().getInt("memory.Minigamesteleportpunkt.x");
        					int y = getConfig().getInt("memory.Minigamesteleportpunkt.y");
        					int z = getConfig().getInt("memory.Minigamesteleportpunkt.z");
        					
        					// No default is registered for the world key, so the player's current
        					// world name is the fallback until the point is first set. Integer
        					// coordinates put the player on the block corner: stored 10/64/-5
        					// becomes exactly (10.0, 64.0, -5.0), with yaw and pitch 0.
        					Location location = new Location(getServer().getWorld(getConfig().getString("memory.Minigamesteleportpunkt.world", p.getWorld().getName())), x, y, z);
        					
        					p.teleport(location);
        					
        					String telMini = getConfig().getString("Einstellungen.messages.Teleport zu Minigames");
        					
        					// The prefix uses section-sign color codes, and the configured text is
        					// appended unchanged, so admins can put their own color codes into the
        					// message values.
        					p.sendMessage("§4[§1MGM§4]: " + telMini);
        					
        					return true;
        				}
        				else
        				{
        					String KeineRechte = getConfig().getString("Einstellungen.messages.Keine Rechte");
        					
        					p.sendMessage("§4[§1MGM§4]: " + KeineRechte);
        					
        					return true;
        				}

        		}
        		else
        		{
        			// Sends the "disabled" message and does not return. The mgm and inf checks
        			// below do not match this command name, so control reaches the final return
        			// false.
        			String Teldeak = getConfig().getString("Einstellungen.messages.Minigames-Teleportpunkt deaktiviert");
        			
        			p.sendMessage("§4[§1MGM§4]: " + Teldeak);
        		}
        	}
        	// Subcommands are tested in sequence by separate if statements, not else-if. A branch
        	// that sends a message without returning lets the later checks run as well.
        	if(cmd.getName().equalsIgnoreCase("mgm"))
        	{
        		
        		// With no arguments, both branches return. Every check further down in this block
        		// therefore sees at least one argument and may read args[0] directly.
        		if(args.length == 0){
        		if (p.hasPermission("mgm.info")) {
        			p.sendMessage("§6-*-§9[MinigamesManager]§6-*-");
        			p.sendMessage("");
        			p.sendMessage("§2author: §aSampleDev");
        			p.sendMessage("§2plugin type: §ainformation, teleportation");
        			p.sendMessage("§2version: §a0.5_ALPHA for 1.6.2");
        			p.sendMessage("§2DevBukkit link: http://dev.bukkit.org/bukkit-plugins/minigamesmanager-german-edition/");
            	
        			return true;   
        			
        		}
        		else
        		{
        			String KeineRechte = getConfig().getString("Einstellungen.messages.Keine Rechte");
					
					p.sendMessage("§4[§1MGM§4]: " + KeineRechte);
					
					return true;
        		}
        		
        	}
        		
        		// The args.length test is always true here because of the return above. Paging is
        		// chosen by the second argument.
        		if(args.length != 0 && args[0].equalsIgnoreCase("plugin"))
        			{        		
        		
        			if(p.hasPermission("mgm.plugin"))
        			{
        				// "/mgm plugin" alone shows page 1.
        				if(args.length == 1)
                		{
                			p.sendMessage("§6-*-§9[All plugins]§e [Page 1]§6-*-");
                			p.sendMessage("");
                			p.sendMessage("§cAll supported plugins:");
                			p.sendMessage("§2Paintball: §a/inf Pb");
                			p.sendMessage("§2Paintball War Edition: §a/inf PWE");
                		
                			p.sendMessage("§2BlockHunt: §a/inf BH");
                			p.sendMessage("§2Quicksand: §a/inf Qs");
                			p.sendMessage("§6More.../mgi plugins 2");
                		
                			return true;
                		}
                		else
                		if(args.length == 2)
                		{
                			// The page number is compared as an exact string. "plugin 4", a
                			// non-numeric page or three or more arguments print nothing. The later
                			// tel, settel and help checks never match "plugin", so these cases end
                			// at the final return false.
                			if(args[1].equals("2"))
                			{
                				p.sendMessage("§6-*-§9[All plugins]§e [Page 2]§6-*-");
                    			p.sendMessage("");
                    			p.sendMessage("§cAll supported plugins! [Seite 2]");
                    			p.sendMessage("§2TNT Run: §a/inf TR");
                    			p.sendMessage("§2PaintWar: §a/inf Pw");
                    			p.sendMessage("§2HeavySpleef: §a/inf HS");
                    			p.sendMessage("§2Splegg: §a/inf SP");
                    			p.sendMessage("§6More.../mgi plugins 3");
                    		
                    			return true;
                			}
                			else
                			if(args[1].equals("3"))
                			{
                				p.sendMessage("§6-*-§9[All plugins]§e [Page 3]§6-*-");
                    			p.sendMessage("");
                    			p.sendMessage("§cAll supported plugins! [Seite 3]");
                    			p.sendMessage("§2SurvivalGames: §a/inf SG");
                    			p.sendMessage("§2HungarGames: §a/inf HG");
                    			p.sendMessage("§6More.../mgi plugins 4");
                    		
                    			return true;
                			}
                			
                		}
        		
        		} 
        			else
        			{
        				// Permission is checked before the page is chosen, so a player without
        				// mgm.plugin gets the denial for every page.
        				String KeineRechte = getConfig().getString("Einstellungen.messages.Keine Rechte");
    					
    					p.sendMessage("§4[§1MGM§4]: " + KeineRechte);
    					
    					return true;
        			}
        		
        	}
        		
        	// Short-circuit order matters here. args[0] is safe because at least one argument is
        	// guaranteed, and args.length > 1 is tested before args[1] is read. Both words ignore
        	// case.
        	if(args[0].equalsIgnoreCase("tel") && args.length > 1 && args[1].equalsIgnoreCase("Infp"))
        		{
        			// Separate toggle from the minigames spawn, so each point can be switched off
        			// on its own.
        			if(getConfig().getBoolean("Einstellungen.Teleport.Infostelle aktiviert") == true)
        			{
        				if(p.hasPermission("mgm.tel.Infp"))
        				{
        					// Coordinates written by "/mgm settel Infp", which default to 0 like
        					// the spawn point.
        					int x = getConfig().getInt("memory.Informationstelle.x");
        					int y = getConfig().getInt("memory.Informationstelle.y");
        					int z = getConfig().getInt("memory.Informationstelle.z");
        					
        					// Same world fallback as the minigames teleport: the player's current
        					// world is used until the point has been set once.
        					Location location = new Location(getServer().getWorld(getConfig().getString("memory.Informationstelle.world", p.getWorld().getName())), x, y, z);
        					
        					p.teleport(location);
        					
        					String geportetInfp = getConfig().getString("Einstellungen.messages.Teleport zur Infostelle");
        					
        					p.sendMessage("§4[§1MGM§4]: " + geportetInfp);
        					
        					return true;
        				}
        				else
        				{
        					String KeineRechte = getConfig().getString("Einstellungen.messages.Keine Rechte");
        					
        					p.sendMessage("§4[§1MGM§4]: " + KeineRechte);
        					
        					return true;
        				}
        			}
        			else
        			{
        				// No return after the message, so control falls through the remaining
        				// checks to the final return false.
        				String Teldeak = getConfig().getString("Einstellungen.messages.Infostelle deaktiviert");
        				
        				p.sendMessage("§4[§1MGM§4]: " + Teldeak);
        			}
        		}
        
        	// Requires a second argument naming which point to store. "/mgm settel" alone matches
        	// nothing and ends at the final return false.
        	if(args[0].equalsIgnoreCase("settel") && args.length > 1)
        		{
        			// "Infp" is matched ignoring case, while "MgS" below must match exactly.
        			if(args[1].equalsIgnoreCase("Infp"))
        			{
        				if(p.hasPermission("mgm.tel.Infp.set"))
        				{
        					Location loc = p.getLocation();
        					
        					// getBlockX/Y/Z floor the position: a player standing at x = -3.7, z =
        					// 12.9 stores -4 and 12.
        					int x = loc.getBlockX();
        					int y = loc.getBlockY();
        					int z = loc.getBlockZ();
        					
        					getConfig().set("memory.Informationstelle.x", x);
        					getConfig().set("memory.Informationstelle.y", y);
        					getConfig().set("memory.Informationstelle.z", z);
        					getConfig().set("memory.Informationstelle.world", loc.getWorld().getName());
        					// The values are written into the in-memory configuration, so the next
        					// teleport sees them at once. saveConfig persists them to the file so
        					// they survive a restart.
        					saveConfig();
        					
        					
        					
        					// Numbers are shown bold and each is followed by a reset back to
        					// yellow, giving a line like "Infopoint set to: 12 | 64 | -4 .".
        					p.sendMessage("§4[§1MGM§4]: §eInfopoint set to: " + ChatColor.BOLD + x + "§r§e" + " | " + ChatColor.BOLD + y + "§r§e" + " | " + ChatColor.BOLD + z + " §r§e.");
        					
        					return true;
        				}
        				else
        				{
        					// Denial without a return. The "MgS" test below cannot match "Infp",
        					// so control reaches the final return false.
        					String KeineRechte = getConfig().getString("Einstellungen.messages.Keine Rechte");
    					
        					p.sendMessage("§4[§1MGM§4]: " + KeineRechte);
        				}
        				
        			}
        			
        			// Stores the minigames spawn read by /minigames, using the same flooring and
        			// save steps as the info point.
        			if(args[1].equals("MgS"))
        			{
        				if(p.hasPermission("mgm.tel.mgteleport.set"))
        				{
        					Location loc = p.getLocation();
        					
        					int x = loc.getBlockX();
        					int y = loc.getBlockY();
        					int z = loc.getBlockZ();
        					
        					getConfig().set("memory.Minigamesteleportpunkt.x", x);
        					getConfig().set("memory.Minigamesteleportpunkt.y", y);
        					getConfig().set("memory.Minigamesteleportpunkt.z", z);
        					// Once a world name is stored here, the current-world fallback in
        					// /minigames no longer applies.
        					getConfig().set("memory.Minigamesteleportpunkt.world", loc.getWorld().getName());
        					saveConfig();
        					
        					
        					
        					p.sendMessage("§4[§1MGM§4]: §eMinigamesspawn set to: " + ChatColor.BOLD + x + "§r§e" + " | " + ChatColor.BOLD + y + "§r§e" + " | " + ChatColor.BOLD + z + " §r§e.");
        					
        					return true;
        				}
        				else
        				{
        					String KeineRechte = getConfig().getString("Einstellungen.messages.Keine Rechte");
        					
        					p.sendMessage("§4[§1MGM§4]: " + KeineRechte);
        				}
        				
        			}
        		}
        
        	// The help listing is static text gated only by the mgm.help permission, with no
        	// config toggle.
        	if(args[0].equalsIgnoreCase("help"))
        		{
        			if(p.hasPermission("mgm.help"))
        			{
        				p.sendMessage("§6-*-§9[Help]§6-*-");
            			p.sendMessage("");
            			p.sendMessage("§cAll commands of the plugin.");
            			p.sendMessage("§2/mgm: §aShows the infos about the plugin.");
            			p.sendMessage("§2/mgm plugin: §aShows the plugin list.");
            			p.sendMessage("§2/mgm tel Infp: §aTeleport you to the infopoint.");
            			p.sendMessage("§2/mgm settel Infp: §aPlace the Infopoint.");
            			p.sendMessage("§2/mgm settel MgS: §aPlace the Minigamesspawn.");
            			p.sendMessage("§2/minigames or /Minigames: §aTeleport you to the Minigames.");
            			p.sendMessage("§2/inf <pluginshort>: §aShows the info about the plugin..");
            	
            			return true;
        			}
        			else
        			{
        				String KeineRechte = getConfig().getString("Einstellungen.messages.Keine Rechte");
    					
        				p.sendMessage("§4[§1MGM§4]: " + KeineRechte);
    					
        				return true;
        			}
        			
            	}
        		
            }
        	// /inf shows a fixed info card for one minigame plugin, chosen by a short code in the
        	// first argument.
        	if(cmd.getName().equalsIgnoreCase("inf"))
        	{
        		// Without a code, the card shows the field layout that the per-plugin cards fill
        		// in.
        		if(args.length == 0)
        		{
        			if(p.hasPermission("mgm.inf.inf"))
        			{
        				p.sendMessage("§6-*-§9[information]§6-*-");
        				p.sendMessage("");
        				p.sendMessage("§2help command: §a§ohelpcommand of the plugin");
        				p.sendMessage("§2author: §a§oauthor of the plugin");
        				p.sendMessage("§2MC-version: §a§ominecraft version of the plugin");
        				p.sendMessage("§2Link: §ahttp://dev.bukkit.org/bukkit-plugins/________");
        				p.sendMessage("§2PluginTest: §a§otest result of our server");
        				p.sendMessage("§2Review: §6§oMy review!");
        				
        				return true;
        			}
        			else
        			{
        				String KeineRechte = getConfig().getString("Einstellungen.messages.Keine Rechte");
    					
        				p.sendMessage("§4[§1MGM§4]: " + KeineRechte);
    					
        				return true;
        			}
        		}
        		else
        		if(args.length == 1)
        		{
        			// Codes are matched exactly and case-sensitively. Each card is gated first by
        			// its own toggle under "Einstellungen.Plugins" and then by the shared
        			// permission mgm.inf.Pl. A disabled plugin sends the message without
        			// returning. The codes are distinct, so no later block matches, and control
        			// reaches the return true at the end of this block.
        			if(args[0].equals("Pb"))
        			{
        				if(getConfig().getBoolean("Einstellungen.Plugins.Paintball") == true)
        				{
        					if(p.hasPermission("mgm.inf.Pl"))
        					{
        						p.sendMessage("§6-*-§9[Paintball]§6-*-");
        						p.sendMessage("");
        						p.sendMessage("§2help command: §a/pb help");
        						p.sendMessage("§2author: §aAuthorOne");
        						p.sendMessage("§2MC-version: §a1.4.7");
        						p.sendMessage("§2Link: §ahttp://dev.bukkit.org/bukkit-plugins/paintballl/");
        						p.sendMessage("§2PluginTest: §6Not tested!");
        						p.sendMessage("§2Review: §6XXXXX");
        						
        						return true;
        					}
        					else
        					{
        						String KeineRechte = getConfig().getString("Einstellungen.messages.Keine Rechte");
            					
        						p.sendMessage("§4[§1MGM§4]: " + KeineRechte);
            					
        						return true;
        					}
        				}
        				else
        				{
        					String Plugindeaktiviert = getConfig().getString("Einstellungen.messages.Plugin deaktiviert");
            				
        					p.sendMessage("§4[§1MGM§4]: " + Plugindeaktiviert);
        				}
        			}
        			
        			// The toggle key contains spaces, and it must be spelled exactly as the
        			// default registered in loadConfig or the read would fall back to false.
        			if(args[0].equals("PWE"))
        			{
        				if(getConfig().getBoolean("Einstellungen.Plugins.Paintball War Edition") == true)
        				{
        					if(p.hasPermission("mgm.inf.Pl"))
        					{
        						p.sendMessage("§6-*-§9[Paintball War Edition]§6-*-");
        						p.sendMessage("");
        						p.sendMessage("§2help command: §a/pb help");
        						p.sendMessage("§2author: §aAuthorTwo");
        						p.sendMessage("§2MC-version: §a1.6.2");
        						p.sendMessage("§2Link: §ahttp://dev.bukkit.org/bukkit-plugins/paintball_pure_war/");
        						p.sendMessage("§2PluginTest: §aWorking!");
        						p.sendMessage("§2Review: §6*****");
        						return true;
        					}
        					else
        					{
        						String KeineRechte = getConfig().getString("Einstellungen.messages.Keine Rechte");
        					
        						p.sendMessage("§4[§1MGM§4]: " + KeineRechte);
        					
        						return true;
        					}
        				}
        				else
        				{
        					String Plugindeaktiviert = getConfig().getString("Einstellungen.messages.Plugin deaktiviert");
        				
        					p.sendMessage("§4[§1MGM§4]: " + Plugindeaktiviert);
        				}
        			}
        			
        			//BH BEGINN
        			if(args[0].equals("BH"))
        			{
        				// Same toggle-then-permission order as the other cards, using the
        				// BlockHunt toggle.
        				if(getConfig().getBoolean("Einstellungen.Plugins.BlockHunt") == true)
        				{
        					if(p.hasPermission("mgm.inf.Pl"))
        					{
        						p.sendMessage("§6-*-§9[Block Hunt]§6-*-");
        						p.sendMessage("");
        						p.sendMessage("§2help command: §a/bh h");
        						p.sendMessage("§2author: §aAuthorThree");
        						p.sendMessage("§2MC-version: §a1.6.2");
        						p.sendMessage("§2Link: §ahttp://dev.bukkit.org/bukkit-plugins/blockhunt/");
        						p.sendMessage("§2PluginTest: §aWorking!");
        						p.sendMessage("§2Review: §6*****");
        						return true;
        					}
        					else
        					{
        						String KeineRechte = getConfig().getString("Einstellungen.messages.Keine Rechte");
        					
        						p.sendMessage("§4[§1MGM§4]: " + KeineRechte);
        					
        						return true;
        					}
        				}
        				else
        				{
        					String Plugindeaktiviert = getConfig().getString("Einstellungen.messages.Plugin deaktiviert");
        				
        					p.sendMessage("§4[§1MGM§4]: " + Plugindeaktiviert);
        				}
        			}
        			//BH ENDE
        			if(args[0].equals("Qs"))
        			{
        				// Quicksand card, gated by its own toggle and the shared card permission.
        				if(getConfig().getBoolean("Einstellungen.Plugins.Quicksand") == true)
        				{
        					if(p.hasPermission("mgm.inf.Pl"))
        					{
        						p.sendMessage("§6-*-§9[Quicksand]§6-*-");
        						p.sendMessage("");
        						p.sendMessage("§2help command: §a???");
        						p.sendMessage("§2author: §aAuthorFour");
        						p.sendMessage("§2MC-version: §a1.6.2");
        						p.sendMessage("§2Link: §ahttp://dev.bukkit.org/bukkit-plugins/fbtntrun/");
        						p.sendMessage("§2PluginTest: §aWorking!");
        						p.sendMessage("§2Review: §6****");
        						return true;
        					}
        					else
        					{
        						String KeineRechte = getConfig().getString("Einstellungen.messages.Keine Rechte");
        					
        						p.sendMessage("§4[§1MGM§4]: " + KeineRechte);
        					
        						return true;
        					}
        				}
        				else
        				{
        					String Plugindeaktiviert = getConfig().getString("Einstellungen.messages.Plugin deaktiviert");
        				
        					p.sendMessage("§4[§1MGM§4]: " + Plugindeaktiviert);
        				}
        			}
        			//BEGINN TNT
        			if(args[0].equals("TR"))
        			{
        				// Toggle key "TNTRun" pairs with the code "TR".
        				if(getConfig().getBoolean("Einstellungen.Plugins.TNTRun") == true)
        				{
        					if(p.hasPermission("mgm.inf.Pl"))
        					{
        						p.sendMessage("§6-*-§9[TNTRun]§6-*-");
        						p.sendMessage("");
        						p.sendMessage("§2help command: §a/tr help");
        						p.sendMessage("§2author: §aAuthorFive");
        						p.sendMessage("§2MC-version: §a1.6.2");
        						p.sendMessage("§2Link: §ahttp://dev.bukkit.org/bukkit-plugins/tntrun/");
        						p.sendMessage("§2PluginTest: §aWorking!");
        						p.sendMessage("§2Review: §6*****");
        						return true;
        					}
        					else
        					{
        						String KeineRechte = getConfig().getString("Einstellungen.messages.Keine Rechte");
        					
        						p.sendMessage("§4[§1MGM§4]: " + KeineRechte);
        					
        						return true;
        					}
        				}
        				else
        				{
        					String Plugindeaktiviert = getConfig().getString("Einstellungen.messages.Plugin deaktiviert");
        				
        					p.sendMessage("§4[§1MGM§4]: " + Plugindeaktiviert);
        				}
        			}
        			//ENDE TNT	
        			if(args[0].equals("Pw"))
        			{
        				// Exact matching keeps "Pw" apart from "PWE", so each code selects only
        				// its own card.
        				if(getConfig().getBoolean("Einstellungen.Plugins.PaintWar") == true)
        				{
        					if(p.hasPermission("mgm.inf.Pl"))
        					{
        						p.sendMessage("§6-*-§9[Paint War]§6-*-");
        						p.sendMessage("");
        						p.sendMessage("§2help command: §a/pw help");
        						p.sendMessage("§2author: §aAuthorSix");
        						p.sendMessage("§2MC-version: §a1.6.2");
        						p.sendMessage("§2Link: §ahttp://dev.bukkit.org/bukkit-plugins/paintwar/");
        						p.sendMessage("§2PluginTest: §aWorking!");
        						p.sendMessage("§2Review: §6****");
        						return true;
        					}
        					else
        					{
        						String KeineRechte = getConfig().getString("Einstellungen.messages.Keine Rechte");
        					
        						p.sendMessage("§4[§1MGM§4]: " + KeineRechte);
        					
        						return true;
        					}
        				}
        				else
        				{
        					String Plugindeaktiviert = getConfig().getString("Einstellungen.messages.Plugin deaktiviert");
        				
        					p.sendMessage("§4[§1MGM§4]: " + Plugindeaktiviert);
        				}
        			}
        			
        			if(args[0].equals("HS"))
        			{
        				// HeavySpleef card with the same gating as the others.
        				if(getConfig().getBoolean("Einstellungen.Plugins.HeavySpleef") == true)
        				{
        					if(p.hasPermission("mgm.inf.Pl"))
        					{
        						p.sendMessage("§6-*-§9[HeavySpleef]§6-*-");
        						p.sendMessage("");
        						p.sendMessage("§2help command: §a/spleef help");
        						p.sendMessage("§2author: §aAuthorSeven");
        						p.sendMessage("§2MC-version: §a1.5.2 geht aber auch mit 1.6.2");
        						p.sendMessage("§2Link: §ahttp://dev.bukkit.org/bukkit-plugins/heavyspleef/");
        						p.sendMessage("§2PluginTest: §aWorking!");
        						p.sendMessage("§2Review: §6*****");
        						return true;
        					}
        					else
        					{
        						String KeineRechte = getConfig().getString("Einstellungen.messages.Keine Rechte");
        					
        						p.sendMessage("§4[§1MGM§4]: " + KeineRechte);
        					
        						return true;
        					}
        				}
        				else
        				{
        					String Plugindeaktiviert = getConfig().getString("Einstellungen.messages.Plugin deaktiviert");
        				
        					p.sendMessage("§4[§1MGM§4]: " + Plugindeaktiviert);
        				}
        			}
        			
        			if(args[0].equals("SP"))
        			{
        				// Splegg card, toggled by "Einstellungen.Plugins.Splegg".
        				if(getConfig().getBoolean("Einstellungen.Plugins.Splegg") == true)
        				{
        					if(p.hasPermission("mgm.inf.Pl"))
        					{
        						p.sendMessage("§6-*-§9[Splegg]§6-*-");
        						p.sendMessage("");
        						p.sendMessage("§2help command: §a???");
        						p.sendMessage("§2author: §aAuthorEight");
        						p.sendMessage("§2MC-version: §a1.6.2");
        						p.sendMessage("§2Link: §ahttp://dev.bukkit.org/bukkit-plugins/splegg-game/");
        						p.sendMessage("§2PluginTest: §6Not tested!");
        						p.sendMessage("§2Review: §6XXXXX");
        						return true;
        					}
        					else
        					{
        						String KeineRechte = getConfig().getString("Einstellungen.messages.Keine Rechte");
        					
        						p.sendMessage("§4[§1MGM§4]: " + KeineRechte);
        					
        						return true;
        					}
        				}
        				else
        				{
        					String Plugindeaktiviert = getConfig().getString("Einstellungen.messages.Plugin deaktiviert");
        				
        					p.sendMessage("§4[§1MGM§4]: " + Plugindeaktiviert);
        				}
        			}
        			
        			if(args[0].equals("SG"))
        			{
        				// SurvivalGames card, toggled by its own key.
        				if(getConfig().getBoolean("Einstellungen.Plugins.SurvivalGames") == true)
        				{
        					if(p.hasPermission("mgm.inf.Pl"))
        					{
        						p.sendMessage("§6-*-§9[Survival Games]§6-*-");
        						p.sendMessage("");
        						p.sendMessage("§2help command: §a---(Not available!)");
        						p.sendMessage("§2author: §aAuthorNine | AuthorTen");
        						p.sendMessage("§2MC-version: §a1.6.2");
        						p.sendMessage("§2Link: §ahttp://dev.bukkit.org/bukkit-plugins/survival-games/");
        						p.sendMessage("§2PluginTest: §6Not tested!");
        						p.sendMessage("§2Review: §6XXXXX");
        						return true;
        					}
        					else
        					{
        						String KeineRechte = getConfig().getString("Einstellungen.messages.Keine Rechte");
        					
        						p.sendMessage("§4[§1MGM§4]: " + KeineRechte);
        					
        						return true;
        					}
        				}
        				else
        				{
        					String Plugindeaktiviert = getConfig().getString("Einstellungen.messages.Plugin deaktiviert");
        				
        					p.sendMessage("§4[§1MGM§4]: " + Plugindeaktiviert);
        				}

        			}
        			
        			if(args[0].equals("HG"))
        			{
        				// The key is spelled "Hungargames", matching the default registered in
        				// loadConfig.
        				if(getConfig().getBoolean("Einstellungen.Plugins.Hungargames") == true)
        				{
        					if(p.hasPermission("mgm.inf.Pl"))
        					{
        						p.sendMessage("§6-*-§9[Hungar Games]§6-*-");
        						p.sendMessage("");
        						p.sendMessage("§2help command: §a---(Not available!)");
        						p.sendMessage("§2author: §aAuthorEleven");
        						p.sendMessage("§2MC-version: §a1.6.2");
        						p.sendMessage("§2Link: §ahttp://dev.bukkit.org/bukkit-plugins/thehungergames/");
        						p.sendMessage("§2PluginTest: §6Not tested!");
        						p.sendMessage("§2Review: §6XXXXX");
        						return true;
        					}
        					else
        					{
        						String KeineRechte = getConfig().getString("Einstellungen.messages.Keine Rechte");
        					
        						p.sendMessage("§4[§1MGM§4]: " + KeineRechte);
        					
        						return true;
        					}
        				}
        				else
        				{
        					String Plugindeaktiviert = getConfig().getString("Einstellungen.messages.Plugin deaktiviert");
        				
        					p.sendMessage("§4[§1MGM§4]: " + Plugindeaktiviert);
        				}
        			}
        			if(args[0].equals("HP"))
        			{
        				// The key "Hot Potato" contains a space, matching its registered default.
        				if(getConfig().getBoolean("Einstellungen.Plugins.Hot Potato") == true)
        				{
        					if(p.hasPermission("mgm.inf.Pl"))
        					{
        						p.sendMessage("§6-*-§9[Hot Potato]§6-*-");
        						p.sendMessage("");
        						p.sendMessage("§2help command: §a/HotPotato");
        						p.sendMessage("§2author: §aAuthorTwelve");
        						p.sendMessage("§2MC-version: §a1.6.2");
        						p.sendMessage("§2Link: §ahttp://dev.bukkit.org/bukkit-plugins/hot-potato/");
        						p.sendMessage("§2PluginTest: §6Not tested!");
        						p.sendMessage("§2Review: §6XXXXX");
        						return true;
        					}
        					else
        					{
        						String KeineRechte = getConfig().getString("Einstellungen.messages.Keine Rechte");
        					
        						p.sendMessage("§4[§1MGM§4]: " + KeineRechte);
        					
        						return true;
        					}
        				}
        				else
        				{
        					String Plugindeaktiviert = getConfig().getString("Einstellungen.messages.Plugin deaktiviert");
        				
        					p.sendMessage("§4[§1MGM§4]: " + Plugindeaktiviert);
        				}
        			}
        		}
        		// Reached when /inf gets two or more arguments, an unknown code, or a disabled
        		// plugin. These count as handled, so Bukkit prints no usage text.
        		return true;
        	} 
        // Reached by /minigames with teleport disabled and by any mgm input that no branch
        // returned from, for example "/mgm foo" or "/mgm plugin 4". Bukkit then prints the usage
        // text.
        return false;
        }
        else 
        {
            // Non-player senders such as the console are refused for every command, since all
            // actions need a player position or player permissions.
            sender.sendMessage(ChatColor.DARK_RED + "You must be a plyer to use the plugin!");
            
            return false;
        }
    }
    
    /**
     * Registers defaults for every key that onCommand reads, except the two world names, and
     * writes them into config.yml so admins can edit them.
     */
    private void loadConfig()
    {
    	
		// The first save writes the configuration as currently loaded to the plugin's config file
		// before any default is added.
		saveConfig();
		
		// Every plugin toggle defaults to true, so all info cards are available until an admin
		// switches one off.
		getConfig().addDefault("Einstellungen.Plugins.Paintball", true);

		getConfig().addDefault("Einstellungen.Plugins.Paintball War Edition", true);
                
		getConfig().addDefault("Einstellungen.Plugins.BlockHunt", true);
		getConfig().addDefault("Einstellungen.Plugins.Quicksand", true);
		getConfig().addDefault("Einstellungen.Plugins.TNTRun", true);
		getConfig().addDefault("Einstellungen.Plugins.PaintWar", true);
		
		// Both teleport points start enabled. The coordinates below start at 0 until a settel
		// command stores real values.
		getConfig().addDefault("Einstellungen.Teleport.Minigames-Teleportpunkt aktiviert", true);
		getConfig().addDefault("Einstellungen.Teleport.Infostelle aktiviert", true);
		
		getConfig().addDefault("Einstellungen.Plugins.HeavySpleef", true);
		getConfig().addDefault("Einstellungen.Plugins.SurvivalGames", true);
		getConfig().addDefault("Einstellungen.Plugins.Hungargames", true);
		getConfig().addDefault("Einstellungen.Plugins.Splegg", true);
		getConfig().addDefault("Einstellungen.Plugins.Hot Potato", true);
		
		// Default message texts. Each is sent behind the "[MGM]" prefix, and admins can replace
		// any of them in the file.
		getConfig().addDefault("Einstellungen.messages.Keine Rechte", "'§4Du hast nicht die §lPermissions§r§4 das zu tun!'");
		
		getConfig().addDefault("Einstellungen.messages.Plugin deaktiviert", "§eDieses Plugin ist deaktiviert!");
		
		getConfig().addDefault("Einstellungen.messages.Infostelle deaktiviert", "§eDie §lInfostelle§r§e ist deaktiviert!");
		
		getConfig().addDefault("Einstellungen.messages.Minigames-Teleportpunkt deaktiviert", "§eDie §lMinigames-Teleportpunkt§r§e ist deaktiviert!");
		
		getConfig().addDefault("Einstellungen.messages.Teleport zur Infostelle", "§2Du wurdest zur Infostelle geportet!");
		
		getConfig().addDefault("Einstellungen.messages.Teleport zu Minigames", "§2Du wurdest zu den Minigames geportet!");
		
		// Coordinate defaults of 0. The world names get no default, which is why the teleport code
		// passes the player's world as a fallback.
		getConfig().addDefault("memory.Informationstelle.x", 0);
		
		getConfig().addDefault("memory.Informationstelle.y", 0);
		
		getConfig().addDefault("memory.Informationstelle.z", 0);
		
		getConfig().addDefault("memory.Minigamesteleportpunkt.x", 0);
		
		getConfig().addDefault("memory.Minigamesteleportpunkt.y", 0);
		
		getConfig().addDefault("memory.Minigamesteleportpunkt.z", 0);
		

		
		// copyDefaults(true) makes the registered defaults part of the saved configuration
		// wherever a key is missing. Values an admin already set are left as they are.
		getConfig().options().copyDefaults(true);
		
		// Writes the file again, now containing every default key alongside any values an admin
		// has set.
		saveConfig();
    }
}
