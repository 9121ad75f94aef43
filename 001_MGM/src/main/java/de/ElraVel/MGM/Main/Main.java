/*
 * Plugin entry point for a Bukkit server that manages teleports to minigames. On enable it
 * registers itself and three listener classes as event listeners, sets executors for four
 * commands, and then loads config.yml and a separate messages.yml. Both loaders register a default
 * for each key and read each text through those defaults. They turn '&' color codes into
 * section-sign codes, store the results in public static fields, and save the defaults back to
 * disk. The static fields stay null until onEnable has called loadConfig and loadMessages.
 */
package de.ElraVel.MGM.Main;

import de.ElraVel.MGM.Commands.InfCommand;
import de.ElraVel.MGM.Commands.InfpCommand;
import de.ElraVel.MGM.Commands.mgmCommand;
import de.ElraVel.MGM.Commands.minigamesCommand;
import de.ElraVel.MGM.Events.InventoryEvents;
import de.ElraVel.MGM.Events.PlayerEvents;
import de.ElraVel.MGM.Events.SignEvents;

import java.io.File;
import java.io.IOException;
import java.util.logging.Logger;

import org.bukkit.ChatColor;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.event.Listener;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * Each listener and command executor receives this instance in its constructor, while the loaded
 * texts and flags live in static fields of this class.
 */
public class Main extends JavaPlugin implements Listener {
	
	/**
	 * Bukkit's plugin loader creates the main class through this no-argument constructor, so all
	 * setup is done in onEnable instead.
	 */
	public Main() {

	}

    protected Logger log;

	/**
	 * Filled by loadMessages from messages.yml, already translated from '&' codes to section-sign
	 * color codes.
	 */
	public static String KeineRechte;
    /**
     * Written with section-sign codes directly, so it needs no translation and no file can change
     * it.
     */
    public static String perfix = "§4[§1MGM§4]: §r";
    public static String FeaName;
    public static String FeaLore;
    /**
     * These four flags are boxed Boolean objects filled in loadConfig, so they are null until
     * loadConfig has run, and unboxing them earlier throws a NullPointerException.
     */
    public static Boolean Msa;
    public static Boolean Ipa;
    public static Boolean Koma;
    public static Boolean Fes;
    /**
     * Fields starting with Kom are compass labels read from config.yml, except Komdeak, which
     * loadMessages reads from messages.yml.
     */
    public static String KomName;
    public static String Komdeak;
    public static String KomPldeak;
    public static String KomMini;
    public static String KomInfp;
    public static String KomPb;
	public static String KomPWE;
	public static String KomTeldeak;
	public static String KomBH;
	public static String KomQs;
	public static String KomTR;
	public static String KomPw;
	public static String KomHS;
	public static String KomSG;
	public static String KomHG;
	public static String KomSP;
	public static String KomHP;
	public static String KomLore;
	/**
	 * telMini, MgSdeak, Infpdeak, geportetInfp and Plugindeaktiviert are all filled from
	 * messages.yml in loadMessages.
	 */
	public static String telMini;
	public static String MgSdeak;
	public static String Infpdeak;
	public static String geportetInfp;
	public static String Plugindeaktiviert;
	
	/**
	 * Per-game teleport confirmations, each read from a "messages.Teleport ..." key by
	 * loadMessages.
	 */
	public static String telPB;
	public static String telPWE;
	public static String telBH;
	public static String telQs;
	public static String telTR;
	public static String telPw;
	public static String telHS;
	public static String telSG;
	public static String telHG;
	public static String telSP;
	public static String telHP;
	public static String SignMgS1;
	public static String SignMgS2;
	public static String SignMgS3;
	public static String SignMgS4;
	public static String SignInfp1;
	public static String SignInfp2;
	public static String SignInfp3;
	public static String SignInfp4;
	/**
	 * Fixed text for a teleport point that has not been set; unlike the other texts it is never
	 * read from a file.
	 */
	public static String filenex = "§4The Teleportpoint hasn´t been set until now! Please contact the Serverowner!";
	

    

	/**
	 * Only prints to standard output and saves nothing, so the files on disk keep whatever
	 * loadConfig and loadMessages last wrote.
	 */
	@Override
	public void onDisable() {
		System.out.println("[MinigamesManager]: Stopping Plugin...");
		System.out.println("[MinigamesManager]: Plugin stopped! Thank you for using my Plugin!");
	}

	/**
	 * Listeners and executors are constructed before the files are loaded, so the static texts are
	 * still null at that moment and are filled later in this same call.
	 */
	@Override
	public void onEnable() {
		System.out.println("--------------------------------------------------------");
		System.out.println("[MinigamesManager]: Starting Plugin...");
		
		System.out.println("[MinigamesManager]: Loading Events and Commands...");
		PluginManager pm = this.getServer().getPluginManager();

		// Main implements Listener, so it is registered as a listener too, alongside the three
		// event classes.
		pm.registerEvents(this, this);
		
		pm.registerEvents(new InventoryEvents(this), this);
		pm.registerEvents(new SignEvents(this), this);
		pm.registerEvents(new PlayerEvents(this), this);
		
		// Each command name must be declared in plugin.yml, because getCommand returns null for an
		// undeclared name. setExecutor would then throw and stop onEnable before the configs load.
		getCommand("mgm").setExecutor(new mgmCommand(this));
		getCommand("minigames").setExecutor(new minigamesCommand(this));
		getCommand("Infp").setExecutor(new InfpCommand(this));
		getCommand("inf").setExecutor(new InfCommand(this));
		
		
		System.out.println("[MinigamesManager]: Events and Commands loaded!");
		System.out.println("[MinigamesManager]: Loading Configs...");
		
		// The two loaders work on separate files, but both must finish before every text field is
		// non-null.
		this.loadConfig();
		this.loadMessages();
		
		System.out.println("[MinigamesManager]: Configs loaded!");

			
		System.out.println("[MinigamesManager]: Plugin started! Let´s Play! :D");
		System.out.println("--------------------------------------------------------");

	}
	
	

    /**
     * Every key first gets a default through addDefault, and getBoolean or getString then returns
     * the file's value, or the default when the key is absent. The defaults must be registered
     * before the reads. Without them an absent key would give false or null, and a null passed to
     * translateAlternateColorCodes would fail. Example: with an empty file, KomName becomes the
     * translated form of '&lMinigames'.
     */
    public void loadConfig() {
		//Config
		this.saveConfig();
		// These per-game switches are only registered as defaults; this method reads no field from
		// them.
		this.getConfig().addDefault("Config.Plugins.Paintball", true);
		this.getConfig().addDefault("Config.Plugins.Paintball War Edition", true);
		this.getConfig().addDefault("Config.Plugins.BlockHunt", true);
        this.getConfig().addDefault("Config.Plugins.Quicksand", true);
		this.getConfig().addDefault("Config.Plugins.TNTRun", true);
		this.getConfig().addDefault("Config.Plugins.PaintWar", true);

        this.getConfig().addDefault("Config.Teleport.Minigamesspawn activated", true);
        Msa = this.getConfig().getBoolean("Config.Teleport.Minigamesspawn activated");

        this.getConfig().addDefault("Config.Teleport.Infopoint activated", true);
        Ipa = this.getConfig().getBoolean("Config.Teleport.Infopoint activated");

        this.getConfig().addDefault("Config.Teleport.Compass.Compass activated", true);
        Koma = this.getConfig().getBoolean("Config.Teleport.Compass.Compass activated");
        
        this.getConfig().addDefault("Config.Teleport.Compass.Fill empty spaces", true);
        Fes = this.getConfig().getBoolean("Config.Teleport.Compass.Fill empty spaces");

        this.getConfig().addDefault("Config.Teleport.Compass.Compassname", "&lMinigames");
        this.getConfig().addDefault("Config.Teleport.Compass.Lore", "&5Click to teleport!");
        
        this.getConfig().addDefault("Config.Teleport.Compass.Item.Name", "&6&lMinigames");
        this.getConfig().addDefault("Config.Teleport.Compass.Item.Lore", "&5Open the Minigames-Inventory");

        this.getConfig().addDefault("Config.Teleport.Compass.Plugin deactivated", "&4Plugin deaktiviert!");
        this.getConfig().addDefault("Config.Teleport.Compass.Teleportpunkt deactivated", "&4Teleport deaktiviert!");

        this.getConfig().addDefault("Config.Teleport.Compass.Minigamesspawn", "&6&lMinigamesspawn");
        this.getConfig().addDefault("Config.Teleport.Compass.Infopoint", "&6&lInfopoint");

        this.getConfig().addDefault("Config.Teleport.Compass.Paintball", "&f&lPaintball");
		this.getConfig().addDefault("Config.Teleport.Compass.Paintball War Edition", "&f&lPaintball War Edition");
		this.getConfig().addDefault("Config.Teleport.Compass.BlockHunt", "&9&lBlockHunt");
        this.getConfig().addDefault("Config.Teleport.Compass.Quicksand", "&e&lQuicksand");
		this.getConfig().addDefault("Config.Teleport.Compass.TNTRun", "&4&lTNTRun");
		this.getConfig().addDefault("Config.Teleport.Compass.PaintWar", "&1&lPaintWar");

		this.getConfig().addDefault("Config.Teleport.Signs.Minigamesspawn.Line 1", "&9[MGM]");
		this.getConfig().addDefault("Config.Teleport.Signs.Minigamesspawn.Line 2", "&6To the");
		this.getConfig().addDefault("Config.Teleport.Signs.Minigamesspawn.Line 3", "&cMinigames");
		this.getConfig().addDefault("Config.Teleport.Signs.Minigamesspawn.Line 4", "&a[Click me!]");
		
		this.getConfig().addDefault("Config.Teleport.Signs.Infopoint.Line 1", "&9[MGM]");
		this.getConfig().addDefault("Config.Teleport.Signs.Infopoint.Line 2", "&6To the");
		this.getConfig().addDefault("Config.Teleport.Signs.Infopoint.Line 3", "&cInfopoint");
		this.getConfig().addDefault("Config.Teleport.Signs.Infopoint.Line 4", "&a[Click me!]");

		
		
		// More games get defaults here. The compass key "HungarGames" and the plugin switch
		// "Hungargames" are spelled differently, so they are separate paths in the file.
		this.getConfig().addDefault("Config.Plugins.HeavySpleef", true);
		this.getConfig().addDefault("Config.Plugins.SurvivalGames", true);
		this.getConfig().addDefault("Config.Plugins.Hungargames", true);
		this.getConfig().addDefault("Config.Plugins.Splegg", true);
		this.getConfig().addDefault("Config.Plugins.Hot Potato", true);
		
		this.getConfig().addDefault("Config.Teleport.Compass.HeavySpleef", "&f&lSpleef");
		this.getConfig().addDefault("Config.Teleport.Compass.SurvivalGames", "&7&lSurvivalGames");
		this.getConfig().addDefault("Config.Teleport.Compass.HungarGames", "&8&lHungarGames");
		this.getConfig().addDefault("Config.Teleport.Compass.Splegg", "&b&lSplegg");
		this.getConfig().addDefault("Config.Teleport.Compass.Hot Potato", "&e&lHot Potato");

		


		// Each read translates '&' followed by a color or format code into the section-sign form
		// the client renders; '&lMinigames' becomes bold "Minigames".
		KomName = ChatColor.translateAlternateColorCodes('&', this.getConfig().getString("Config.Teleport.Compass.Compassname"));
        KomMini = ChatColor.translateAlternateColorCodes('&', this.getConfig().getString("Config.Teleport.Compass.Minigamesspawn"));
        KomInfp = ChatColor.translateAlternateColorCodes('&', this.getConfig().getString("Config.Teleport.Compass.Infopoint"));
        KomPb = ChatColor.translateAlternateColorCodes('&', this.getConfig().getString("Config.Teleport.Compass.Paintball"));
		KomPWE = ChatColor.translateAlternateColorCodes('&', this.getConfig().getString("Config.Teleport.Compass.Paintball War Edition"));
        KomPldeak = ChatColor.translateAlternateColorCodes('&', this.getConfig().getString("Config.Teleport.Compass.Plugin deactivated"));
		KomBH = ChatColor.translateAlternateColorCodes('&', this.getConfig().getString("Config.Teleport.Compass.BlockHunt"));
        KomQs = ChatColor.translateAlternateColorCodes('&', this.getConfig().getString("Config.Teleport.Compass.Quicksand"));
        KomTeldeak = ChatColor.translateAlternateColorCodes('&', this.getConfig().getString("Config.Teleport.Compass.Teleportpunkt deactivated"));
		KomTR = ChatColor.translateAlternateColorCodes('&', this.getConfig().getString("Config.Teleport.Compass.TNTRun"));
		KomPw = ChatColor.translateAlternateColorCodes('&', this.getConfig().getString("Config.Teleport.Compass.PaintWar"));
		KomHS = ChatColor.translateAlternateColorCodes('&', this.getConfig().getString("Config.Teleport.Compass.HeavySpleef"));
		KomSG = ChatColor.translateAlternateColorCodes('&', this.getConfig().getString("Config.Teleport.Compass.SurvivalGames"));
		KomHG = ChatColor.translateAlternateColorCodes('&', this.getConfig().getString("Config.Teleport.Compass.HungarGames"));
		KomSP = ChatColor.translateAlternateColorCodes('&', this.getConfig().getString("Config.Teleport.Compass.Splegg"));
		KomHP = ChatColor.translateAlternateColorCodes('&', this.getConfig().getString("Config.Teleport.Compass.Hot Potato"));
		
		KomLore = ChatColor.translateAlternateColorCodes('&', this.getConfig().getString("Config.Teleport.Compass.Lore"));
		
		SignMgS1 = ChatColor.translateAlternateColorCodes('&', this.getConfig().getString("Config.Teleport.Signs.Minigamesspawn.Line 1"));
		SignMgS2 = ChatColor.translateAlternateColorCodes('&', this.getConfig().getString("Config.Teleport.Signs.Minigamesspawn.Line 2"));
		SignMgS3 = ChatColor.translateAlternateColorCodes('&', this.getConfig().getString("Config.Teleport.Signs.Minigamesspawn.Line 3"));
		SignMgS4 = ChatColor.translateAlternateColorCodes('&', this.getConfig().getString("Config.Teleport.Signs.Minigamesspawn.Line 4"));
		 
		SignInfp1 = ChatColor.translateAlternateColorCodes('&', this.getConfig().getString("Config.Teleport.Signs.Infopoint.Line 1"));
		SignInfp2 = ChatColor.translateAlternateColorCodes('&', this.getConfig().getString("Config.Teleport.Signs.Infopoint.Line 2"));
		SignInfp3 = ChatColor.translateAlternateColorCodes('&', this.getConfig().getString("Config.Teleport.Signs.Infopoint.Line 3"));
		SignInfp4 = ChatColor.translateAlternateColorCodes('&', this.getConfig().getString("Config.Teleport.Signs.Infopoint.Line 4"));
		

        FeaName = ChatColor.translateAlternateColorCodes('&', this.getConfig().getString("Config.Teleport.Compass.Item.Name"));
        FeaLore = ChatColor.translateAlternateColorCodes('&', this.getConfig().getString("Config.Teleport.Compass.Item.Lore"));

        // copyDefaults makes the registered defaults count as values of the config. The following
        // save therefore writes every missing key into config.yml while keeping keys the file
        // already had.
        this.getConfig().options().copyDefaults(true);
        this.saveConfig();

    }
    
	/**
	 * Same pattern as loadConfig, but for messages.yml, using its own YamlConfiguration at a fixed
	 * path relative to the server's working directory instead of the plugin's data folder. A
	 * missing file loads as an empty configuration, so every text then comes from its default.
	 */
	public void loadMessages() {
		File file = new File("plugins/MinigamesManager", "messages.yml");
        FileConfiguration cfg = YamlConfiguration.loadConfiguration(file);
        // This save runs before the defaults and the header are added, so on a first run it writes
        // a file without any default messages; the complete file comes from the final save.
        try {
            cfg.save(new File("plugins/MinigamesManager", "messages.yml"));
        } catch (IOException e) {
            // A failed save is only printed, and loading continues with the values in memory.
            System.out.println("[MinigamesManager]: Saving of Messages faild!!!");
        }
        
		cfg.addDefault("messages.No Permissions", "&4You don´t have the &lPermissions&r&4 to do that");
        cfg.addDefault("messages.Plugin deactivated", "&eThis Plugin is deactivated!");
        cfg.addDefault("messages.Infopoint deactivated", "&eThe &lInfopoint&r&e is deactivated!");
        cfg.addDefault("messages.Minigames-Teleportpunkt deactivated", "&eThe &lMinigamesspawn&r&e is deactivated!");
        cfg.addDefault("messages.Teleport to the Infopoint", "&2You have been teleported to the Infopoint!");
        cfg.addDefault("messages.Teleport to the Minigames", "&2You have been teleported to the Minigames!");
        cfg.addDefault("messages.Teleport to Paintball", "&2You have been teleported to Paintball!");
		cfg.addDefault("messages.Teleport to Paintball War Edition", "&2You have been teleported to Paintball!");
		cfg.addDefault("messages.Teleport zu BlockHunt", "&2You have been teleported to BlockHunt!");
        cfg.addDefault("messages.Teleport to Quicksand", "&2You have been teleported to Quicksand!");
        cfg.addDefault("messages.Teleport to TNTRun", "&2You have been teleported to TNTRun!");
        cfg.addDefault("messages.Teleport zu PaintWar", "&2You have been teleported to PaintWar!");
        cfg.addDefault("messages.Teleport to HeavySpleef", "&2You have been teleported to HeavySpleef!");
        cfg.addDefault("messages.Teleport to SurvivalGames", "&2You have been teleported to SurvivalGames!");
        cfg.addDefault("messages.Teleport to HungarGames", "&2You have been teleported to HungarGames!");
        cfg.addDefault("messages.Teleport to Spleef", "&2You have been teleported toSpleef!");
        cfg.addDefault("messages.Teleport to Hot Potato", "&2You have been teleported to Hot Potato!");
        cfg.addDefault("messages.Kompass deactivated", "&2The Minigames-Inventory is deactivated!");
        // All reads come after all defaults are added, so an absent key resolves to its default.
        // For example, an empty file gives KeineRechte the dark red permission text with
        // "Permissions" in bold.
        KeineRechte = ChatColor.translateAlternateColorCodes('&', cfg.getString("messages.No Permissions"));
        Plugindeaktiviert = ChatColor.translateAlternateColorCodes('&', cfg.getString("messages.Plugin deactivated"));
        Infpdeak = ChatColor.translateAlternateColorCodes('&', cfg.getString("messages.Infopoint deactivated"));
        geportetInfp = ChatColor.translateAlternateColorCodes('&', cfg.getString("messages.Teleport to the Infopoint"));
        MgSdeak = ChatColor.translateAlternateColorCodes('&', cfg.getString("messages.Minigames-Teleportpunkt deactivated"));
        telMini = ChatColor.translateAlternateColorCodes('&', cfg.getString("messages.Teleport to the Minigames"));
        Komdeak = ChatColor.translateAlternateColorCodes('&', cfg.getString("messages.Kompass deactivated"));
        telPB = ChatColor.translateAlternateColorCodes('&', cfg.getString("messages.Teleport to Paintball"));
		telPWE = ChatColor.translateAlternateColorCodes('&', cfg.getString("messages.Teleport to Paintball War Edition"));
		telBH = ChatColor.translateAlternateColorCodes('&', cfg.getString("messages.Teleport zu BlockHunt"));
        telQs = ChatColor.translateAlternateColorCodes('&', cfg.getString("messages.Teleport to Quicksand"));
        telTR = ChatColor.translateAlternateColorCodes('&', cfg.getString("messages.Teleport to TNTRun"));
        telPw = ChatColor.translateAlternateColorCodes('&', cfg.getString("messages.Teleport zu PaintWar"));
        telHS = ChatColor.translateAlternateColorCodes('&', cfg.getString("messages.Teleport to HeavySpleef"));
        telSG = ChatColor.translateAlternateColorCodes('&', cfg.getString("messages.Teleport to SurvivalGames"));
        telHG = ChatColor.translateAlternateColorCodes('&', cfg.getString("messages.Teleport to HungarGames"));
        telSP = ChatColor.translateAlternateColorCodes('&', cfg.getString("messages.Teleport to Spleef"));
        telHP = ChatColor.translateAlternateColorCodes('&', cfg.getString("messages.Teleport to Hot Potato"));

		// With copyDefaults on, the save below writes every missing message key, while keys
		// already present in the file keep their values.
		cfg.options().copyDefaults(true);
		
		// The header is written at the top of the saved file.
		cfg.options().header("This is the Message Config. Here can change the messages of MinigamesManager. Colorcodes are with &!");

		try {
			// A failure here is also only printed. The static fields are already set, so the
			// plugin still runs with the texts held in memory.
			cfg.save(new File("plugins/MinigamesManager", "messages.yml"));
		} catch (IOException e) {
			System.out.println("[MinigamesManager]: Saving of Messages faild!!!");
		}
	}


    
    
}
