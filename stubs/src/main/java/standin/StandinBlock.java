// Stand-in for the Bukkit server (see stubs/ in the README): not Bukkit's code, only what the plug-ins need to run.
package standin;

import org.bukkit.block.Block;
import org.bukkit.block.BlockState;
import org.bukkit.block.Sign;

/** A block; it is a sign while it has lines. */
class StandinBlock implements Block {
	private final String position;
	private final StandinServer server;
	String[] lines;

	StandinBlock(String position, StandinServer server) {
		this.position = position;
		this.server = server;
	}

	@Override
	public BlockState getState() {
		if (lines == null) {
			return new BlockState() {
			};
		}
		final String[] state = lines.clone();
		return new Sign() {
			@Override
			public String getLine(int index) {
				return state[index];
			}

			@Override
			public void setLine(int index, String line) {
				state[index] = line;
			}

			@Override
			public boolean update(boolean force) {
				lines = state.clone();
				server.out.println("sign " + position + ": " + String.join("|", lines));
				return true;
			}
		};
	}
}
