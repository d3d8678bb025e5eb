package com.fensatia.sdk.internal;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;

public final class ShellExecutor
{
    public static ArrayList runCommand(String[] cmd)
    {
        Process pb = null;
        BufferedReader input = null;
        String line = null;
        ArrayList data = new ArrayList();

        try
        {
            pb = Runtime.getRuntime().exec(cmd);

            input = new BufferedReader(new InputStreamReader(pb.getInputStream()));
            while ((line = input.readLine()) != null)
            {
                data.add(line);
            }

        }
        catch (Exception e)
        {
            // empty
        }
        finally
        {
            if (pb != null)
            {
                try
                {
                    pb.getOutputStream().close();
                }
                catch (IOException e)
                {
                    // empty
                }
                try
                {
                    pb.getInputStream().close();
                }
                catch (IOException e)
                {
                    // empty
                }
                try
                {
                    pb.getErrorStream().close();
                }
                catch (IOException e)
                {
                    // empty
                }
                try
                {
                    pb.destroy();
                    pb.waitFor();
                }
                catch (Exception e)
                {
                    // empty
                }
            }
        }

        return data;
    }
}
