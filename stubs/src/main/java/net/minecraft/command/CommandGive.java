// Stand-in for Minecraft 1.12.2's CommandGive (host, not on any registry): `give PLAYER ITEM [COUNT]` puts items into a player's inventory.
package net.minecraft.command;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.text.TextComponentTranslation;

public class CommandGive extends CommandBase {
    @Override
    public String func_71517_b() {
        return "give";
    }

    @Override
    public int func_82362_a() {
        return 2;
    }

    @Override
    public String func_71518_a(ICommandSender sender) {
        return "commands.give.usage";
    }

    @Override
    public void func_184881_a(MinecraftServer server, ICommandSender sender, String[] args) throws CommandException {
        if (args.length < 2)
            throw new WrongUsageException("commands.give.usage");
        EntityPlayerMP player = getPlayer(server, sender, args[0]);
        Item item = Item.func_111206_d(args[1]);
        if (item == null)
            throw new NumberInvalidException("commands.give.item.notFound", args[1]);
        int count = args.length >= 3 ? func_175764_a(args[2], 1, item.getItemStackLimit()) : 1;
        // Minecraft's give also reads a data value and NBT from the fourth and fifth arguments and
        // drops what doesn't fit the inventory; this stub ignores both.
        ItemStack stack = new ItemStack(item, count);
        String name = "[" + item.func_77653_i(stack) + "]";
        player.func_191521_c(stack);
        sender.func_145747_a(new TextComponentTranslation("commands.give.success", name, count, player.func_70005_c_()));
    }
}
