// Placeholder for the provider script that DappWebActivity injects into DApp pages; the DApp work fills it in.
