package com.zalrinex.mayaapaapp.data.model.home

class HomeTileData
